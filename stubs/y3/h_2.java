// Stand-in for the consent SDK's request parameters (outside code that can't be had here).
package y3;

public final class h_2 {
    public final g_2 debugSettings;

    public h_2(g_2 debugSettings) {
        this.debugSettings = debugSettings;
    }
}
