// Stand-in for the ads SDK's rewarded load callback (outside code that can't be had here).
package rewarded;

import adbase.LoadError;

public abstract class RewardedLoadListener {
    public abstract void onAdFailedToLoad(LoadError error);

    public abstract void onAdLoaded(Object ad);
}
