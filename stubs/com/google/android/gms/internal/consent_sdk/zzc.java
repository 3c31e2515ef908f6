// Stand-in for the consent SDK's component entry (outside code that can't be had here).
package com.google.android.gms.internal.consent_sdk;

import android.content.Context;

public final class zzc {
    private static final zzc instance = new zzc();

    public static zzc zza(Context context) {
        return instance;
    }

    // The process's one consent information.
    public zzl zzb() {
        return zzl.instance;
    }
}
