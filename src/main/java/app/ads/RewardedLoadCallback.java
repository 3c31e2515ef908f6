/*
 * Records the outcome of a rewarded load in the shared RewardedState. A failure clears the ad,
 * logs the message, code and info, and sets networkError when the code is 2. A success checks the
 * ad for null, attaches the holder's content callback, stores the ad and resets networkError.
 */
package app.ads;

import android.util.Log;

import adbase.LoadError;
import core.RewardedState;
import rewarded.Rewarded;
import rewarded.RewardedLoadListener;
import app.internal.NullChecks;

public final class RewardedLoadCallback extends RewardedLoadListener {
    public final RewardedState rewardedHolder;

    public RewardedLoadCallback(RewardedState rewardedHolder) {
        this.rewardedHolder = rewardedHolder;
    }

    @Override
    public final void onAdFailedToLoad(LoadError adError) {
        Log.d("ADS_REWARDED", adError.message);
        this.rewardedHolder.ad = null;
        int i = adError.code;
        // networkError is set only here and cleared only by a successful load, so it stays true
        // across later failures with other codes.
        if (i == 2) {
            Log.d("ADS_REWARDED", "onAdFailedToLoad: Network error");
            this.rewardedHolder.networkError = true;
        }
        // Code 0 is only logged and changes no state.
        if (i == 0) {
            Log.d("ADS_REWARDED", "onAdFailedToLoad: Internal error");
        }
        Log.d("ADS_REWARDED", "onAdFailedToLoad: code = " + i + ": " + adError.info);
    }

    @Override
    public final void onAdLoaded(Object rewardedAd) {
        Rewarded rewardedAd2 = (Rewarded) rewardedAd;
        NullChecks.checkNotNullParameter(rewardedAd2, "rewardedAd");
        Log.d("ADS_REWARDED", "Ad was loaded.");
        rewardedAd2.setFullScreenContentCallback((FullScreenCallback) this.rewardedHolder.contentCallback);
        this.rewardedHolder.ad = rewardedAd2;
        this.rewardedHolder.networkError = false;
    }
}
