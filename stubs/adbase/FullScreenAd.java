// Stand-in for the ads SDK's full-screen ad base (outside code that can't be had here).
package adbase;

public abstract class FullScreenAd {
    private ContentCallback callback;
    private boolean shown;

    public void setFullScreenContentCallback(ContentCallback callback) {
        this.callback = callback;
    }

    /**
     * An ad shows once: onShowed, the reward if there is one, then onDismissed (this stand-in's
     * user closes it at once). A second show fails.
     */
    protected void present(Runnable reward) {
        ContentCallback callback = this.callback;
        if (shown) {
            if (callback != null) {
                callback.onFailedToShow(new ShowError("already shown"));
            }
            return;
        }
        shown = true;
        if (callback != null) {
            callback.onShowed();
        }
        if (reward != null) {
            reward.run();
        }
        if (callback != null) {
            callback.onDismissed();
        }
    }
}
