// Stand-in for the ads SDK's load error (outside code that can't be had here).
package adbase;

public final class LoadError {
    public final int code;
    public final String message;
    public final String info;

    public LoadError(int code, String message, String info) {
        this.code = code;
        this.message = message;
        this.info = info;
    }
}
