/*
 * Serves the Instruction6 screen as both the rewarded-ad reward callback and the result callback
 * for an activity it launched. An earned reward, and most OK results, lead to createZipFile. A
 * result whose data reads "false" goes through a rewarded ad instead.
 */
package app.splash;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.util.Log;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.ads.AdManager;
import app.listeners.RewardEarnedListener;
import app.rewarded.EarnedReward;

import com.seltano.mods.guns.ui.Instruction6;

import androidx.lifecycle.LifecycleOwnerKt;
import kotlinx.coroutines.Dispatchers;

import app.common.ViewBinder;

import app.internal.NullChecks;

public final class InstructionResultListener implements RewardEarnedListener, ActivityResultCallback {
    public final Instruction6 instruction;

    public InstructionResultListener(Instruction6 instruction) {
        this.instruction = instruction;
    }

    @Override // RewardEarnedListener
    public final void onUserEarnedReward(final EarnedReward reward) {
        Instruction6 this$0 = this.instruction;
        NullChecks.checkNotNullParameter(this$0, "this$0");
        Log.d("ADS_REWARDED", "User earned the reward.");
        // The reward itself is not inspected; any earned reward goes straight to createZipFile.
        this$0.createZipFile();
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        ActivityResult result = (ActivityResult) obj;
        Instruction6 this$0 = this.instruction;
        NullChecks.checkNotNullParameter(this$0, "this$0");
        // A cancelled result or null result data does nothing.
        if (result.getResultCode() == Activity.RESULT_OK) {
            Intent intent = result.getData();
            if (intent != null) {
                // getData() is a Uri compared as text. A Uri of "false" takes the ad path. Any
                // other Uri, or no Uri at all (which String.valueOf turns into "null"), falls
                // through to createZipFile.
                if (NullChecks.areEqual(String.valueOf(intent.getData()), "false")) {
                    if (!AdManager.isRewardedLoaded()) {
                        // No ad is ready, so the loading UI is shown and an ad is requested.
                        // DelayedDialogCoroutine is launched on the main dispatcher in the
                        // activity's lifecycle scope, so it is cancelled along with that
                        // lifecycle.
                        this$0.showLoading();
                        AdManager.loadRewarded(this$0);
                        ViewBinder.launch(LifecycleOwnerKt.getLifecycleScope(this$0), Dispatchers.getMain(), 0, new DelayedDialogCoroutine(this$0, null), 2);
                        return;
                    }
                    // An ad is already loaded, so the prepared dialog is shown. The dialog must be
                    // assigned before any result arrives.
                    Dialog dialog = this$0.dialog;
                    if (dialog != null) {
                        dialog.show();
                        return;
                    } else {
                        NullChecks.throwUninitializedPropertyAccessException("dialog");
                        throw null;
                    }
                }
                this$0.createZipFile();
            }
        }
    }
}
