/*
 * Consent update failure callback: each failure becomes one warning log line of the form "code:
 * message" under the TAG_CONSENT_INFORMATION tag, and nothing else is done with it.
 */
package consent;

import android.util.Log;

import app.consent.ConsentError;
import app.consent.ConsentUpdateFailureListener;

/**
 * Splash's consent update failure listener (kind 3): logs the error.
 */
public final class ConsentErrorListener implements ConsentUpdateFailureListener {
    // Only kind 3 is used: the listener of Splash's update.
    public ConsentErrorListener(int kind) {
    }

    @Override
    public final void onConsentInfoUpdateFailure(ConsentError error) {
        Log.w("TAG_CONSENT_INFORMATION", error.errorCode + ": " + error.message);
    }
}
