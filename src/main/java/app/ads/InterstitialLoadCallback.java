/*
 * Receives the outcome of an interstitial load and records it in the shared InterstitialState. A
 * failure sets the holder's ad to null; a success attaches the holder's content callback and then
 * stores the ad.
 */
package app.ads;

import android.util.Log;

import adbase.LoadError;
import holder.InterstitialState;
import interstitial.Interstitial;
import interstitial.InterstitialLoadListener;

public final class InterstitialLoadCallback extends InterstitialLoadListener {
    public final InterstitialState interstitialHolder;

    public InterstitialLoadCallback(InterstitialState interstitialHolder) {
        this.interstitialHolder = interstitialHolder;
    }

    @Override
    public final void onAdFailedToLoad(LoadError loadError) {
        Log.d("ADS_INTERSTITIAL", "Ad failed to load: " + loadError.message);
        // The ad is cleared even if an older one was still held, so isInterstitialLoaded reports
        // false after any failed load.
        this.interstitialHolder.ad = null;
    }

    @Override
    public final void onAdLoaded(Object interstitialAd) {
        Interstitial interstitialAd2 = (Interstitial) interstitialAd;
        Log.d("ADS_INTERSTITIAL", "Ad was loaded.");
        // The content callback is attached here, so an ad that arrives after load returned is
        // still cleared once shown.
        interstitialAd2.setFullScreenContentCallback((FullScreenCallback) this.interstitialHolder.contentCallback);
        // The ad is stored only after the callback is attached, so any ad the holder exposes
        // already carries it.
        this.interstitialHolder.ad = interstitialAd2;
    }
}
