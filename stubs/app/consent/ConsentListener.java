// Stand-in for the consent SDK's consent form listener (outside code that can't be had here).
package app.consent;

public interface ConsentListener {
    void onConsentInfoUpdated(ConsentError error);
}
