// Stand-in for the storage SDK's gs:// URL parser (outside code that can't be had here).
package q3;

import android.net.Uri;

import java.io.UnsupportedEncodingException;
import java.util.Locale;

public final class f_2 {
    /** Parses gs://bucket[/path] into a gs Uri; the exception is declared as callers expect it. */
    public static Uri d(String url) throws UnsupportedEncodingException {
        if (!url.toLowerCase(Locale.ROOT).startsWith("gs://")) {
            throw new IllegalArgumentException("Only gs:// URLs are supported: " + url);
        }
        String rest = url.substring(5);
        int slash = rest.indexOf('/');
        String bucket = slash < 0 ? rest : rest.substring(0, slash);
        String path = slash < 0 ? "" : o3.a_2.G(rest.substring(slash + 1));
        return new Uri.Builder().scheme("gs").authority(bucket).path("/" + path).build();
    }
}
