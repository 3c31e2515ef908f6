// Stand-in for the ads SDK's client singletons (outside code that can't be had here).
package q2;

import com.google.android.gms.internal.ads.zzbbm;

public final class y_2 {
    public static final y_2 d = new y_2();
    // The flag values.
    public final zzbbm c = new zzbbm();
}
