/*
 * Dialog button handler on Instruction6 that shows a loaded rewarded ad, or creates the zip file
 * directly when none is loaded.
 */
package app.splash;

import android.content.DialogInterface;
import android.util.Log;

import app.ads.AdManager;

import com.seltano.mods.guns.ui.Instruction6;

import core.RewardedState;
import rewarded.Rewarded;

import app.internal.NullChecks;

public final class RewardedAdClickListener implements DialogInterface.OnClickListener {
    public final Instruction6 instruction;

    public RewardedAdClickListener(Instruction6 instruction) {
        this.instruction = instruction;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        Instruction6 this$0 = this.instruction;
        NullChecks.checkNotNullParameter(this$0, "this$0");
        if (!AdManager.isRewardedLoaded()) {
            this$0.createZipFile();
            return;
        }
        // The activity's resultCallback also serves as the reward listener, so earning the reward
        // runs createZipFile through InstructionResultListener.
        InstructionResultListener onUserEarnedRewardListener = this$0.resultCallback;
        NullChecks.checkNotNullParameter(onUserEarnedRewardListener, "onUserEarnedRewardListener");
        RewardedState adHolder = AdManager.mRewardedAd;
        if (adHolder == null) {
            NullChecks.throwUninitializedPropertyAccessException("mRewardedAd");
            throw null;
        }
        // Even after isRewardedLoaded returned true, the holder's ad is checked for null. If it is
        // null, nothing is shown and only a debug line is logged.
        Rewarded rewardedAd = (Rewarded) adHolder.ad;
        if (rewardedAd != null) {
            rewardedAd.show(this$0, onUserEarnedRewardListener);
        } else {
            Log.d("ADS_REWARDED", "The rewarded ad wasn't ready yet.");
        }
    }
}
