// Stand-in for the ads SDK's ad request builder (outside code that can't be had here).
package builders;

public final class RequestBuilder {
    // The kind picks no option in this stand-in: every request is a plain one.
    public RequestBuilder(int kind) {
    }
}
