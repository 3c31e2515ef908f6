// Stand-in for the ads SDK's native ad loader (outside code that can't be had here).
package j2;

import android.content.Context;
import android.util.Log;

import adbase.LoadError;
import adbase.Request;
import x2.NativeAdLoadedListener;

public final class f_2 {
    private final Context context;
    private final String adUnitId;
    private final NativeAdLoadedListener listener;

    public f_2(Context context, String adUnitId, NativeAdLoadedListener listener) {
        this.context = context;
        this.adUnitId = adUnitId;
        this.listener = listener;
    }

    // Answers before returning: the listener gets an ad when the request goes through.
    public void a(Request request) {
        LoadError error = request.send(context);
        if (error != null) {
            Log.d("ADS_NATIVE", "Native ad " + adUnitId + " failed to load: " + error.message);
        } else {
            listener.onNativeAdLoaded(new x2.f_2("Test ad"));
        }
    }
}
