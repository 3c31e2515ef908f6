// Stand-in for the ads SDK's show error (outside code that can't be had here).
package adbase;

public final class ShowError {
    public final String message;

    public ShowError(String message) {
        this.message = message;
    }
}
