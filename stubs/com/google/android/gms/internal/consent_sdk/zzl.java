// Stand-in for the consent SDK's consent information (outside code that can't be had here).
package com.google.android.gms.internal.consent_sdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import app.consent.ConsentUpdateFailureListener;
import app.consent.ConsentUpdateSuccessListener;
import y3.h_2;

public final class zzl {
    static final zzl instance = new zzl();

    // Set by the first answered update and kept for the process.
    private static volatile boolean consentGathered;

    /**
     * With no consent server, an update always succeeds and needs no form: the answer is posted to
     * the main thread, and from then on ads may be requested.
     */
    public void requestConsentInfoUpdate(Activity activity, h_2 parameters, ConsentUpdateSuccessListener onSuccess, ConsentUpdateFailureListener onFailure) {
        new Handler(Looper.getMainLooper()).post(() -> {
            consentGathered = true;
            onSuccess.onConsentInfoUpdateSuccess();
        });
    }

    public boolean canRequestAds() {
        return consentGathered;
    }
}
