// Stand-in for the ads SDK's flag registry (outside code that can't be had here).
package com.google.android.gms.internal.ads;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import q2.y_2;

public final class zzbbm {
    // Start up on a background thread.
    public static final String zzjI = "init_on_bg_thread";

    private final Map<String, Object> values = new HashMap<>();

    // Loads the flags; with no server to change them, each keeps its default value.
    public static void zza(Context context) {
        synchronized (y_2.d.c.values) {
            y_2.d.c.values.put(zzjI, Boolean.FALSE);
        }
    }

    public Object zzb(String flag) {
        synchronized (values) {
            return values.get(flag);
        }
    }
}
