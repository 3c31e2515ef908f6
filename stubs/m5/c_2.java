// Stand-in for the Firebase storage service (outside code that can't be had here): objects live in a local folder.
package m5;

import a4.h_2;

import android.net.Uri;

import java.io.File;

/** The storage of one bucket; gs://bucket/path is read from the file root()/bucket/path. */
public final class c_2 {
    /** System property naming the local folder that holds the buckets. */
    public static final String ROOT_PROPERTY = "mods.storage.root";

    public final String d;

    private c_2(String bucket) {
        d = bucket;
    }

    /** The storage of the bucket that bucketUri names, or of none when it is null. */
    public static c_2 a(h_2 app, Uri bucketUri) {
        return new c_2(bucketUri == null ? null : bucketUri.getAuthority());
    }

    /** The local folder: the mods.storage.root property, by default java.io.tmpdir/mods-storage. */
    public static File root() {
        String root = System.getProperty(ROOT_PROPERTY);
        return root != null ? new File(root) : new File(System.getProperty("java.io.tmpdir"), "mods-storage");
    }

    /** The local file of a gs:// object. */
    static File file(Uri gsUri) {
        return new File(new File(root(), gsUri.getAuthority()), gsUri.getPath());
    }
}
