// Stand-in for the ads SDK's banner size helper (outside code that can't be had here).
package com.google.android.gms.internal.ads;

import android.content.Context;

import j2.h_2;

public final class zzbzk {
    // A banner size of widthDp by heightDp; the last argument picks nothing in this stand-in.
    public static h_2 zzc(Context context, int widthDp, int heightDp, int ignored) {
        return new h_2(widthDp, heightDp);
    }
}
