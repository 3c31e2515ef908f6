/*
 * Handles the end of a consent-information update for the Splash screen. It logs the error, if
 * any, then starts the mobile ads SDK on the splash host when the stored consent information
 * allows ads to be requested.
 */
package app.splash;

import android.util.Log;

import com.google.android.gms.internal.consent_sdk.zzl;
import com.seltano.mods.guns.ui.Splash;

import app.consent.ConsentError;
import app.consent.ConsentListener;

import app.internal.NullChecks;

public final class ConsentInfoListener implements ConsentListener {
    public final Splash splash;

    public ConsentInfoListener(Splash splash) {
        this.splash = splash;
    }

    public final void onConsentInfoUpdated(ConsentError error) {
        Splash this$0 = this.splash;
        NullChecks.checkNotNullParameter(this$0, "this$0");
        // With a null error, both parts log as the text null (for example
        // "loadAndShowConsentFormIfRequired null: null"), so the warning is written on success
        // too.
        Integer valueOf = error != null ? Integer.valueOf(error.errorCode) : null;
        String str = error != null ? error.message : null;
        Log.w("TAG_CONSENT_INFORMATION", "loadAndShowConsentFormIfRequired " + valueOf + ": " + str);
        zzl consentInformation = this$0.consentInformation;
        if (consentInformation == null) {
            NullChecks.throwUninitializedPropertyAccessException("consentInformation");
            throw null;
        }
        if (consentInformation.canRequestAds()) {
            this$0.initializeMobileAdsSdk();
        }
    }
}
