// Stand-in for the consent SDK's form error (outside code that can't be had here).
package app.consent;

public final class ConsentError {
    public final int errorCode;
    public final String message;

    public ConsentError(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }
}
