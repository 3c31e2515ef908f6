// Stand-in for the ads SDK's start-up switches (outside code that can't be had here).
package com.google.android.gms.internal.ads;

public final class zzbdd {
    // Both off: with no server to turn them on, start-up runs on the calling thread.
    public static final zzbdd zza = new zzbdd(false);
    public static final zzbdd zzb = new zzbdd(false);

    private final boolean value;

    private zzbdd(boolean value) {
        this.value = value;
    }

    public Object zze() {
        return value;
    }
}
