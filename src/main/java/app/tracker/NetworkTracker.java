/*
 * readState asks the system and returns the answer without storing it; only setState changes
 * state, so a refresh calls both in turn.
 */
package app.tracker;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/** Keeps whether the device is connected; MultiBroadcastReceiver (kind 2) refreshes it. */
public class NetworkTracker {
    public static final String TAG = "NetworkTracker";

    private final Context context;
    // Connected at the last refresh.
    public boolean state;

    public NetworkTracker(Context context) {
        this.context = context;
    }

    public boolean readState() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // This call needs the ACCESS_NETWORK_STATE permission.
        NetworkInfo info = manager.getActiveNetworkInfo();
        // No active network, or one still connecting, gives false.
        return info != null && info.isConnected();
    }

    public void setState(boolean state) {
        this.state = state;
    }
}
