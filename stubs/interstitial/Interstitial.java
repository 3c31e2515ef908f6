// Stand-in for the ads SDK's interstitial ad (outside code that can't be had here).
package interstitial;

import android.app.Activity;
import android.content.Context;

import adbase.FullScreenAd;
import adbase.LoadError;
import adbase.Request;

public final class Interstitial extends FullScreenAd {
    // Answers before returning: an ad when the request goes through, else its error.
    public static void load(Context context, String adUnitId, Request request, InterstitialLoadListener listener) {
        LoadError error = request.send(context);
        if (error != null) {
            listener.onAdFailedToLoad(error);
        } else {
            listener.onAdLoaded(new Interstitial());
        }
    }

    public void show(Activity activity) {
        present(null);
    }
}
