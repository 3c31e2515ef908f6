/*
 * Serves as the content callback for both interstitial and rewarded ads, with kind picking the
 * branch. target must be an InterstitialState for kind 0 and a RewardedState for any other kind,
 * or onShowed throws ClassCastException. Dismissal and show failure only log. Once content is
 * shown, the holder's ad is cleared, so the is-loaded checks turn false and a new load is needed
 * before the next show.
 */
package app.ads;

import android.util.Log;

import adbase.ContentCallback;
import adbase.ShowError;
import core.RewardedState;
import holder.InterstitialState;

// Kind 0 serves interstitial ads, any other kind rewarded ads.
public final class FullScreenCallback extends ContentCallback {
    public final int kind;
    public final Object target;

    public FullScreenCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onDismissed() {
        switch (kind) {
            case 0:
                Log.d("ADS_INTERSTITIAL", "Ad was dismissed.");
                return;
            default:
                Log.d("ADS_REWARDED", "Ad was dismissed.");
        }
    }

    @Override
    public final void onFailedToShow(ShowError error) {
        switch (kind) {
            case 0:
                Log.d("ADS_INTERSTITIAL", "Ad failed to show.");
                return;
            default:
                Log.d("ADS_REWARDED", "Ad failed to show.");
        }
    }

    @Override
    public final void onShowed() {
        Object target = this.target;
        // The ad is cleared when it shows, not when it is dismissed, so showInterstitial cannot
        // show the same ad object again while it is still on screen.
        switch (kind) {
            case 0:
                Log.d("ADS_INTERSTITIAL", "Ad showed fullscreen content.");
                ((InterstitialState) target).ad = null;
                return;
            default:
                Log.d("ADS_REWARDED", "Ad showed fullscreen content.");
                ((RewardedState) target).ad = null;
        }
    }
}
