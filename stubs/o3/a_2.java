// Stand-in for the storage SDK's path helper (outside code that can't be had here).
package o3;

public final class a_2 {
    /** Normalises a storage path: doubled slashes collapse, leading and trailing ones go. */
    public static String G(String path) {
        return path.replaceAll("/+", "/").replaceAll("^/|/$", "");
    }
}
