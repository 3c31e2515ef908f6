// Stand-in for the ads SDK's ad request (outside code that can't be had here).
package adbase;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public final class Request {
    // This stand-in's requests carry no targeting, so the builder adds nothing.
    public Request(builders.RequestBuilder builder) {
    }

    /**
     * Sends the request: it goes through when the device has a connected active network, else it
     * fails with code 2, the SDK's network error. Returns null when it went through.
     */
    public LoadError send(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager != null ? manager.getActiveNetworkInfo() : null;
        if (network != null && network.isConnected()) {
            return null;
        }
        return new LoadError(2, "network error", "The device has no connected network.");
    }
}
