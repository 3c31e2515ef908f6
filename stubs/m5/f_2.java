// Stand-in for the Firebase storage reference (outside code that can't be had here).
package m5;

import android.net.Uri;

/** A reference to one gs:// object in a storage. */
public final class f_2 {
    public final Uri a;
    public final c_2 b;

    public f_2(Uri uri, c_2 storage) {
        a = uri;
        b = storage;
    }
}
