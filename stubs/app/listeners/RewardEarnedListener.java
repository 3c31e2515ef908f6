// Stand-in for the ads SDK's reward listener (outside code that can't be had here).
package app.listeners;

import app.rewarded.EarnedReward;

public interface RewardEarnedListener {
    void onUserEarnedReward(EarnedReward reward);
}
