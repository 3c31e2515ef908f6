// Stand-in for the ads SDK's app-open load callback (outside code that can't be had here).
package appopen;

import adbase.LoadError;

public abstract class AppOpenLoadListener {
    public abstract void onAdFailedToLoad(LoadError error);

    public abstract void onAdLoaded(Object ad);
}
