/*
 * Mutable holder for one interstitial ad: both callbacks are built around this same instance, and
 * the full-screen callback is given 0 where RewardedState's is given 1.
 */
package holder;

import app.ads.FullScreenCallback;
import app.ads.InterstitialLoadCallback;

/**
 * Holds the interstitial ad between its load and its show: the load callback sets ad, and the
 * content callback clears it once shown.
 */
public final class InterstitialState {
    public Object ad;
    public final Object loadCallback;
    public final Object contentCallback;

    // Only kind 4 is used: AdManager's one interstitial.
    public InterstitialState(int kind) {
        this.loadCallback = new InterstitialLoadCallback(this);
        this.contentCallback = new FullScreenCallback(this, 0);
    }
}
