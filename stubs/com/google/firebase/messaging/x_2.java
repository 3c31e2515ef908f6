// Stand-in for Firebase Messaging's background sync task (outside code; there is no server to sync with, so a run is only counted).
package com.google.firebase.messaging;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public final class x_2 implements Runnable {
    public final FirebaseMessaging c;
    // How many times the sync has run.
    public int runs;

    public x_2(FirebaseMessaging c) {
        this.c = c;
    }

    /** Whether the device is connected now. */
    public boolean a() {
        ConnectivityManager manager = (ConnectivityManager) c.b.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    @Override
    public void run() {
        runs++;
    }
}
