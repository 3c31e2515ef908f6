/*
 * Each invoke runs the same four steps in this fixed order, with no branch.
 */
package app.ui

import app.ads.AdManager
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Next pressed with no interstitial ready: loads one, then goes on as the ready path does (next
 * screen first, then the ad, then the loading overlay goes).
 */
class LoadAdCoroutine(private val activity: AdBaseActivity, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Its result is not checked, so the later steps run even if no ad loaded.
        AdManager.loadInterstitial(activity)
        activity.startActivity(activity.createLaunchIntent())
        AdManager.showInterstitial(activity)
        activity.hideLoading()
    }
}
