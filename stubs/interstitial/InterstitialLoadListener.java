// Stand-in for the ads SDK's interstitial load callback (outside code that can't be had here).
package interstitial;

import adbase.LoadError;

public abstract class InterstitialLoadListener {
    public abstract void onAdFailedToLoad(LoadError error);

    public abstract void onAdLoaded(Object ad);
}
