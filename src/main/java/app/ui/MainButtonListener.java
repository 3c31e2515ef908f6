/*
 * Click handler shared by the instruction screen's buttons, with the index chosen at construction.
 * Index 0 runs the default back handling, 2 opens the about screen, and any other value opens the
 * privacy policy. Index 1 moves to the next screen: users who have not purchased and have ads
 * enabled first see the loading overlay, then either a ready interstitial is shown as the next
 * activity starts, or a coroutine is launched in the activity's lifecycle scope to load one.
 * Everyone else goes straight to the next screen.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.LifecycleCoroutineScopeImpl;
import androidx.lifecycle.LifecycleOwnerKt;

import com.seltano.mods.guns.ui.AboutMod;
import com.seltano.mods.guns.ui.PrivacyPolicy;

import app.ads.AdManager;
import kotlinx.coroutines.Dispatchers;

public final class MainButtonListener implements View.OnClickListener {
  public final int index;
  public final AdBaseActivity owner;

  public MainButtonListener(AdBaseActivity adBaseActivity, int i) {
    this.index = i;
    this.owner = adBaseActivity;
  }

  @Override
  public final void onClick(View view) {
    AdBaseActivity activity = this.owner;
    switch (this.index) {
      case 0:
        AdBaseActivity.handleBackPressed(activity);
        return;
      case 1:
        if (!activity.isPurchased() && activity.isAdsEnabled()) {
          activity.showLoading();
          if (AdManager.isInterstitialLoaded()) {
            // The next activity starts before the interstitial is shown, and the overlay is hidden
            // right after.
            activity.startActivity(activity.createLaunchIntent());
            AdManager.showInterstitial(activity);
            activity.hideLoading();
            return;
          }
          // No ad ready yet: load it on the main dispatcher before moving on.
          LifecycleCoroutineScopeImpl scope = (LifecycleCoroutineScopeImpl) LifecycleOwnerKt.getLifecycleScope(activity);
          // The overlay stays visible on this path; hideLoading is not called here, and the
          // coroutine runs in the activity's lifecycle scope.
          app.common.ViewBinder.launch(scope, Dispatchers.getMain(), 0, new LoadAdCoroutine(activity, null), 2);
          return;
        }
        activity.startActivity(activity.createLaunchIntent());
        return;
      case 2:
        activity.startActivity(new Intent(activity, AboutMod.class));
        return;
      default:
        activity.startActivity(new Intent(activity, PrivacyPolicy.class));
        return;
    }
  }
}
