// Stand-in for Firebase Messaging's instance and sync scheduler (outside code; no messaging server here).
package com.google.firebase.messaging;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class FirebaseMessaging {
    public final Context b;

    public FirebaseMessaging(Context context) {
        this.b = context;
    }

    /** Schedules the sync task to run on the main thread after delay milliseconds. */
    public static void b(x_2 task, long delay) {
        new Handler(Looper.getMainLooper()).postDelayed(task, delay);
    }
}
