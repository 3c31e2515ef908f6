// Stand-in for the ads SDK's banner size (outside code that can't be had here).
package j2;

public final class h_2 {
    public final int width;
    public final int height;
    // Set for a size fitted to the screen: the banner then spans its container's width.
    public boolean d;

    public h_2(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
