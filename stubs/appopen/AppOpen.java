// Stand-in for the ads SDK's app-open ad (outside code that can't be had here).
package appopen;

import android.app.Activity;
import android.content.Context;

import adbase.FullScreenAd;
import adbase.LoadError;
import adbase.Request;

public final class AppOpen extends FullScreenAd {
    // Answers before returning: an ad when the request goes through, else its error. This
    // stand-in shows in any orientation.
    public static void load(Context context, String adUnitId, Request request, int orientation, AppOpenLoadListener listener) {
        LoadError error = request.send(context);
        if (error != null) {
            listener.onAdFailedToLoad(error);
        } else {
            listener.onAdLoaded(new AppOpen());
        }
    }

    public void show(Activity activity) {
        present(null);
    }
}
