// Stand-in for the ads SDK's native ad (outside code that can't be had here).
package x2;

public final class f_2 {
    public final String headline;
    public boolean destroyed;

    public f_2(String headline) {
        this.headline = headline;
    }

    // Releases the ad; a destroyed ad is not shown again.
    public void destroy() {
        // Only sets the flag; the SDK's destroy also frees the ad's resources.
        destroyed = true;
    }
}
