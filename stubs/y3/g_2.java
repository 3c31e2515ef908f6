// Stand-in for the consent SDK's debug settings (outside code that can't be had here).
package y3;

public final class g_2 {
    // Test device: this stand-in answers the same either way.
    public boolean b;
}
