/*
 * Start-up completion callback that only writes a debug line under the consent log tag, storing
 * nothing and starting nothing.
 */
package splash;

import android.util.Log;

import q2.InitCompleteListener;

/**
 * Splash's listener for the end of the Mobile Ads SDK start-up.
 */
public final class MobileAdsInitListener implements InitCompleteListener {
    @Override
    public final void onInitializationComplete() {
        Log.d("TAG_CONSENT_INFORMATION", "Mobile Ads SDK initialized");
    }
}
