// Stand-in for the ads SDK's banner ad holder (outside code that can't be had here).
package p1;

import android.app.Activity;

import j2.h_2;
import j2.i_2;

public final class f_2 {
    // The banner view, added to a container and loaded by the caller.
    public final i_2 b;

    public f_2(Activity activity, h_2 size) {
        b = new i_2(activity, size);
    }
}
