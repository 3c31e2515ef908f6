// Stand-in for the ads SDK's request configuration (outside code that can't be had here).
package j2;

public final class s_2 {
    // Child-directed and under-age tags; -1 is unset.
    public int a = -1;
    public int b = -1;
}
