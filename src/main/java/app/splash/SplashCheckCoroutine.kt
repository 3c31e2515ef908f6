/*
 * Picks the splash route from the billing manager's purchases after a fixed wait, counting any
 * purchase as an active subscription. Subscribers get status 1 and go straight to ChooseMod, and
 * the splash finishes. Others get status 2, ad initialisation and a Main-thread coroutine that
 * waits for an interstitial.
 */
package app.splash

import android.content.Intent
import android.util.Log

import androidx.lifecycle.lifecycleScope
import app.ads.AdManager
import app.status.SubscriptionStatus
import com.seltano.mods.guns.ui.ChooseMod
import com.seltano.mods.guns.ui.Splash
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

suspend fun checkSplash(activity: Splash) {
    // A fixed 5 s wait gives billing time to fill purchases; billingManager being null throws here.
    delay(5000)
    val str = if (!activity.billingManager!!.purchases.isNullOrEmpty()) {
        SubscriptionStatus.update(activity, 1)
        val intent = Intent(activity, ChooseMod::class.java)
        activity.startActivity(intent)
        activity.finish()
        "onCreate: sub is active"
    } else {
        SubscriptionStatus.update(activity, 2)
        AdManager.init(activity)
        // Launched on lifecycleScope, so the wait is cancelled if the splash is destroyed;
        // checkSplash returns without waiting for it.
        activity.lifecycleScope.launch(Dispatchers.Main) { waitForInterstitial(activity) }
        "onCreate: sub is not active"
    }
    Log.d("TAG_SPLASH_SCREEN", str)
}
