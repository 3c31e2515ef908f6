// Stand-in for the consent SDK's update failure listener (outside code that can't be had here).
package app.consent;

public interface ConsentUpdateFailureListener {
    void onConsentInfoUpdateFailure(ConsentError error);
}
