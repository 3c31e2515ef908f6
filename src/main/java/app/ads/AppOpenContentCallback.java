package app.ads;

import android.app.Activity;
import android.util.Log;

import androidx.lifecycle.m0_2;

import adbase.ContentCallback;
import adbase.ShowError;

public final class AppOpenContentCallback extends ContentCallback {
    public final AppOpenAdHolder adHolder;
    public final m0_2 lifecycleOwner;
    public final Activity context;

    /**
     * Dismissal and a failed show lead to the same reset and reload.
     */
    public AppOpenContentCallback(AppOpenAdHolder appOpenAdHolder, m0_2 lifecycleOwner, Activity context) {
        this.adHolder = appOpenAdHolder;
        this.lifecycleOwner = lifecycleOwner;
        this.context = context;
    }

    @Override
    public final void onDismissed() {
        // The ad is cleared before loadAd is called, because loadAd does nothing while
        // isAdAvailable is true.
        this.adHolder.appOpenAd = null;
        this.adHolder.showing = false;
        Log.d("ADS_APP_OPEN", "onAdDismissedFullScreenContent.");
        this.lifecycleOwner.getClass();
        this.adHolder.loadAd(this.context);
    }

    @Override
    public final void onFailedToShow(ShowError error) {
        this.adHolder.appOpenAd = null;
        this.adHolder.showing = false;
        Log.d("ADS_APP_OPEN", "onAdFailedToShowFullScreenContent: " + error.message);
        this.lifecycleOwner.getClass();
        this.adHolder.loadAd(this.context);
    }

    @Override
    public final void onShowed() {
        // Only logs. The showing flag is not set here.
        Log.d("ADS_APP_OPEN", "onAdShowedFullScreenContent.");
    }
}
