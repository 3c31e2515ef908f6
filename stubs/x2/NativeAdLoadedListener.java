// Stand-in for the ads SDK's native ad listener (outside code that can't be had here).
package x2;

public interface NativeAdLoadedListener {
    void onNativeAdLoaded(f_2 ad);
}
