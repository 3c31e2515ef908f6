/*
 * Base activity for the instruction screen, with the next screen and the ad behavior supplied by
 * subclasses. It inflates ActivityInstructionBinding through the parent's binding factory and
 * wires the back, next, about and policy controls to MainButtonListener. On start, users who have
 * not purchased get ad setup, a native ad and a rewarded ad as the subclass hooks allow, while
 * purchased users get the native ad views hidden. showLoading and hideLoading switch a loading
 * overlay that the next-button flow uses.
 */
package app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.seltano.mods.guns.databinding.ActivityInstructionBinding;

import app.ads.AdManager;
import app.nativeads.NativeAdHelper;
import adbase.Request;
import core.RewardedState;

public abstract class AdBaseActivity extends BaseModActivity {
  public AdBaseActivity() {
    // Every getBinding cast to ActivityInstructionBinding in this class relies on this inflater.
    super(InstructionBindingInflater.INSTANCE);
  }

  /**
   * Static bridge that lets MainButtonListener run the default back handling.
   */
  public static void handleBackPressed(AdBaseActivity this$0) {
    this$0.callSuperOnBackPressed();
  }

  /**
   * Target of the next button, started directly or together with an interstitial.
   */
  public abstract Intent createLaunchIntent();

  /**
   * The main layout is enabled again once loading ends.
   */
  public final void hideLoading() {
    ((ActivityInstructionBinding) getBinding()).loadingBinding.loadingLayout.setVisibility(View.GONE);
    ((ActivityInstructionBinding) getBinding()).mainLayout.setEnabled(true);
  }

  public abstract boolean isAdsEnabled();

  @Override
  public void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    ActivityInstructionBinding activityInstructionBinding = (ActivityInstructionBinding) getBinding();
    // The indices must match MainButtonListener's switch: 0 back, 1 next, 2 about, and 3 falls
    // into its default branch, which opens the privacy policy.
    activityInstructionBinding.buttonBack.setOnClickListener(new MainButtonListener(this, 0));
    activityInstructionBinding.buttonNext.setOnClickListener(new MainButtonListener(this, 1));
    activityInstructionBinding.buttonAbout.setOnClickListener(new MainButtonListener(this, 2));
    activityInstructionBinding.policy.setOnClickListener(new MainButtonListener(this, 3));
  }

  @Override
  public void onStart() {
    super.onStart();
    if (!isPurchased()) {
      if (isAdsEnabled()) {
        AdManager.init(this);
      }
      if (shouldLoadNativeAd()) {
        ActivityInstructionBinding activityInstructionBinding = (ActivityInstructionBinding) getBinding();
        // adDestroyCallback destroys a native ad that finishes loading after this activity is
        // destroyed.
        NativeAdHelper nativeAdHelper = new NativeAdHelper(this, adDestroyCallback, activityInstructionBinding.nativeTemplate, activityInstructionBinding.nativeLoading);
        Request adRequest = AdManager.adRequest;
        nativeAdHelper.loader.a(adRequest);
      }
      if (shouldLoadRewardedAd()) {
        // Each start puts a fresh RewardedState into AdManager before loading, replacing any
        // earlier one.
        RewardedState rewardedAd = new RewardedState();
        AdManager.mRewardedAd = rewardedAd;
        AdManager.loadRewarded(this);
        return;
      }
      return;
    }
    // Purchased users skip all ad loading, and the native ad area is removed from the layout.
    ActivityInstructionBinding binding = (ActivityInstructionBinding) getBinding();
    binding.nativeTemplate.setVisibility(View.GONE);
    binding.nativeLoading.setVisibility(View.GONE);
  }

  public abstract boolean shouldLoadNativeAd();

  public abstract boolean shouldLoadRewardedAd();

  /**
   * The main layout is disabled while the overlay shows.
   */
  public final void showLoading() {
    ((ActivityInstructionBinding) getBinding()).loadingBinding.loadingLayout.setVisibility(View.VISIBLE);
    ((ActivityInstructionBinding) getBinding()).mainLayout.setEnabled(false);
  }

  // Skips any override of onBackPressed in subclasses.
  private void callSuperOnBackPressed() {
    // This still runs BaseModActivity.onBackPressed, which saves lifecycle state 1 for users who
    // have not purchased.
    super.onBackPressed();
  }
}
