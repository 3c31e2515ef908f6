/*
 * Completes an AppOpenAdHolder load. Both outcomes clear the holder's loading flag so loadAd can
 * run again, and a success stores the ad with the current time, which isAdAvailable later checks
 * against its four-hour limit.
 */
package app.ads;

import android.util.Log;

import adbase.LoadError;
import appopen.AppOpen;
import appopen.AppOpenLoadListener;

import java.util.Date;

public final class AppOpenLoadCallback extends AppOpenLoadListener {
    public final AppOpenAdHolder adHolder;

    public AppOpenLoadCallback(AppOpenAdHolder appOpenAdHolder) {
        this.adHolder = appOpenAdHolder;
    }

    @Override
    public final void onAdFailedToLoad(LoadError loadError) {
        // A failure leaves any existing appOpenAd and loadTime as they were.
        this.adHolder.loading = false;
        Log.d("ADS_APP_OPEN", "onAdFailedToLoad: " + loadError.message);
    }

    @Override
    public final void onAdLoaded(Object appOpenAdLoaded) {
        AppOpen appOpenAdLoaded2 = (AppOpen) appOpenAdLoaded;
        this.adHolder.appOpenAd = appOpenAdLoaded2;
        this.adHolder.loading = false;
        this.adHolder.loadTime = new Date().getTime();
        Log.d("ADS_APP_OPEN", "onAdLoaded.");
    }
}
