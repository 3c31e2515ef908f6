/*
 * Handles the end of an app-open ad's full-screen display. On dismissal or a show failure it drops
 * the held ad, clears the showing flag and at once starts a new load through the holder with the
 * stored activity; onShowed only logs.
 */
package app.ads;

import android.app.Activity;
import android.util.Log;

import androidx.lifecycle.ShowCompleteListener;

import adbase.ContentCallback;
import adbase.ShowError;

public final class AppOpenContentCallback extends ContentCallback {
    public final AppOpenAdHolder adHolder;
    public final ShowCompleteListener showCompleteListener;
    public final Activity context;

    public AppOpenContentCallback(AppOpenAdHolder appOpenAdHolder, ShowCompleteListener showCompleteListener, Activity context) {
        this.adHolder = appOpenAdHolder;
        this.showCompleteListener = showCompleteListener;
        this.context = context;
    }

    @Override
    public final void onDismissed() {
        // appOpenAd must be cleared before loadAd runs, because loadAd returns early while
        // isAdAvailable is true and no reload would start.
        this.adHolder.appOpenAd = null;
        this.adHolder.showing = false;
        Log.d("ADS_APP_OPEN", "onAdDismissedFullScreenContent.");
        // getClass() here acts only as a null check: it throws NullPointerException for a null
        // listener, and it never calls the listener.
        this.showCompleteListener.getClass();
        this.adHolder.loadAd(this.context);
    }

    @Override
    public final void onFailedToShow(ShowError error) {
        this.adHolder.appOpenAd = null;
        this.adHolder.showing = false;
        Log.d("ADS_APP_OPEN", "onAdFailedToShowFullScreenContent: " + error.message);
        this.showCompleteListener.getClass();
        this.adHolder.loadAd(this.context);
    }

    @Override
    public final void onShowed() {
        Log.d("ADS_APP_OPEN", "onAdShowedFullScreenContent.");
    }
}
