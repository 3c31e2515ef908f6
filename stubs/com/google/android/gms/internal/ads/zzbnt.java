// Stand-in for the ads SDK's mediation adapter creator (outside code that can't be had here).
package com.google.android.gms.internal.ads;

// This stand-in has no mediation adapters to create.
public final class zzbnt {
}
