// Stand-in for the ads SDK's full-screen content callback (outside code that can't be had here).
package adbase;

public abstract class ContentCallback {
    public abstract void onDismissed();

    public abstract void onFailedToShow(ShowError error);

    public abstract void onShowed();
}
