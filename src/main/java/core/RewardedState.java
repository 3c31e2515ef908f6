/*
 * Mutable holder for one rewarded ad: the constructor builds its load and full-screen callbacks
 * around this same instance, so both can update ad and networkError in place.
 */
package core;

import app.ads.FullScreenCallback;
import app.ads.RewardedLoadCallback;

/**
 * Holds the rewarded ad between its load and its show. networkError is set by a load that failed
 * for want of a network (code 2) and cleared by the next successful load.
 */
public final class RewardedState {
    public Object ad;
    public final Object loadCallback;
    public final Object contentCallback;
    public boolean networkError;

    public RewardedState() {
        this.loadCallback = new RewardedLoadCallback(this);
        this.contentCallback = new FullScreenCallback(this, 1);
    }
}
