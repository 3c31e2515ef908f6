// Stand-in for the ads SDK's rewarded ad (outside code that can't be had here).
package rewarded;

import android.app.Activity;
import android.content.Context;

import adbase.FullScreenAd;
import adbase.LoadError;
import adbase.Request;
import app.listeners.RewardEarnedListener;
import app.rewarded.EarnedReward;

public final class Rewarded extends FullScreenAd {
    // Answers before returning: an ad when the request goes through, else its error.
    public static void load(Context context, String adUnitId, Request request, RewardedLoadListener listener) {
        LoadError error = request.send(context);
        if (error != null) {
            listener.onAdFailedToLoad(error);
        } else {
            listener.onAdLoaded(new Rewarded());
        }
    }

    // The user watches to the end, so the reward is earned before the ad is dismissed.
    public void show(Activity activity, RewardEarnedListener listener) {
        // Fixed reward here; the SDK takes reward type and amount from the ad unit's settings.
        present(() -> listener.onUserEarnedReward(new EarnedReward("reward", 1)));
    }
}
