// Stand-in for the consent SDK's update success listener (outside code that can't be had here).
package app.consent;

public interface ConsentUpdateSuccessListener {
    void onConsentInfoUpdateSuccess();
}
