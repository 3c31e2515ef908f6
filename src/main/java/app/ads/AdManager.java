/*
 * Keeps ad state shared across the process in static fields and drives interstitial and rewarded
 * ads through it. init has to run first, because it creates the interstitial holder and starts a
 * load. Every other method reads a holder and throws an uninitialized-property exception while
 * that holder is null. init never assigns mRewardedAd, so the rewarded methods need it set
 * somewhere else first. Both load methods use the single adRequest and pass each holder's load
 * callback, which later fills the holder's ad field; the show and is-loaded methods only read that
 * field.
 */
package app.ads;

import android.content.Context;
import android.util.Log;

import androidx.activity.ComponentActivity;

import adbase.Request;
import builders.RequestBuilder;
import core.RewardedState;
import holder.InterstitialState;
import interstitial.Interstitial;
import rewarded.Rewarded;
import app.internal.NullChecks;
import p1.f_2;

public abstract class AdManager {
    /**
     * Null until init runs; after that, its ad field holds the current interstitial or null.
     */
    public static InterstitialState mInterstitialAd;
    public static f_2 mAdView;
    /**
     * No method here assigns this holder, so it must be set before isRewardedLoaded or
     * loadRewarded is called.
     */
    public static RewardedState mRewardedAd;
    public static final Request adRequest;

    public static boolean isInterstitialLoaded() {
        InterstitialState interstitialState = AdManager.mInterstitialAd;
        if (interstitialState == null) {
            NullChecks.throwUninitializedPropertyAccessException("mInterstitialAd");
            throw null;
        }
        // A failed load sets ad back to null in the load callback, and the content callback clears
        // it once the ad is shown, so true means an unshown ad is ready now.
        return (Interstitial) interstitialState.ad != null;
    }

    public static boolean isRewardedLoaded() {
        RewardedState rewardedState = AdManager.mRewardedAd;
        if (rewardedState == null) {
            NullChecks.throwUninitializedPropertyAccessException("mRewardedAd");
            throw null;
        }
        return (Rewarded) rewardedState.ad != null;
    }

    public static void loadInterstitial(Context context) {
        NullChecks.checkNotNullParameter(context, "context");
        InterstitialState interstitialState = AdManager.mInterstitialAd;
        if (interstitialState == null) {
            NullChecks.throwUninitializedPropertyAccessException("mInterstitialAd");
            throw null;
        }
        Request request = adRequest;
        NullChecks.checkNotNullParameter(request, "adRequest");
        // The loaded ad reaches the holder through its load callback, not through a return value.
        Interstitial.load(context, "YOUR_INTERSTITIAL_AD_UNIT_ID", request, (InterstitialLoadCallback) interstitialState.loadCallback);
        // The load callback attaches the content callback to each loaded ad; an ad already held
        // when load returns gets it here too.
        Interstitial interstitialAd = (Interstitial) interstitialState.ad;
        if (interstitialAd != null) {
            interstitialAd.setFullScreenContentCallback((FullScreenCallback) interstitialState.contentCallback);
        }
    }

    public static void loadRewarded(Context context) {
        NullChecks.checkNotNullParameter(context, "context");
        RewardedState rewardedState = AdManager.mRewardedAd;
        if (rewardedState == null) {
            NullChecks.throwUninitializedPropertyAccessException("mRewardedAd");
            throw null;
        }
        Request request = adRequest;
        NullChecks.checkNotNullParameter(request, "adRequest");
        // As with interstitials, the load callback attaches the content callback to each ad that
        // arrives; the lines below cover an ad already held.
        Rewarded.load(context, "YOUR_REWARDED_AD_UNIT_ID", request, (RewardedLoadCallback) rewardedState.loadCallback);
        Rewarded rewardedAd = (Rewarded) rewardedState.ad;
        if (rewardedAd != null) {
            rewardedAd.setFullScreenContentCallback((FullScreenCallback) rewardedState.contentCallback);
        }
    }

    public static void showInterstitial(ComponentActivity activityContext) {
        NullChecks.checkNotNullParameter(activityContext, "activityContext");
        InterstitialState interstitialState = AdManager.mInterstitialAd;
        if (interstitialState == null) {
            NullChecks.throwUninitializedPropertyAccessException("mInterstitialAd");
            throw null;
        }
        Interstitial interstitialAd = (Interstitial) interstitialState.ad;
        // ad is null before any load succeeds, after a failed load and after the last ad was
        // shown; in those cases this only logs and starts no new load.
        if (interstitialAd != null) {
            interstitialAd.show(activityContext);
        } else {
            Log.d("ADS_INTERSTITIAL", "The interstitial ad wasn't ready yet.");
        }
    }

    static {
        // Runs once per class load, so every interstitial and rewarded load reuses this same final
        // request.
        RequestBuilder builder = new RequestBuilder(12);
        adRequest = new Request(builder);
    }

    public static void init(Context context) {
        NullChecks.checkNotNullParameter(context, "context");
        // Replaces any holder already present, and an ad loaded into the old holder goes with it.
        mInterstitialAd = new InterstitialState(4);
        loadInterstitial(context);
    }
}
