/*
 * Polls once per second for up to 10 s for a loaded interstitial ad, then launches the next screen
 * and shows the ad.
 */
package app.splash

import android.util.Log

import app.ads.AdManager
import com.seltano.mods.guns.ui.Splash
import kotlinx.coroutines.delay

suspend fun waitForInterstitial(activity: Splash) {
    var delayCounter = 0
    if (delayCounter < 10000 && !AdManager.isInterstitialLoaded()) {
        delay(1000)
        while (true) {
            delayCounter += 1000
            Log.d("TAG_SPLASH_SCREEN", "isInterstitialLoaded = ${AdManager.isInterstitialLoaded()}")
            Log.d("TAG_SPLASH_SCREEN", "delay = $delayCounter")
            // The counter counts completed 1 s waits: the tenth check sees 10000 and stops,
            // capping the wait at about 10 s.
            if (delayCounter >= 10000 || AdManager.isInterstitialLoaded()) {
                break
            }
            delay(1000)
        }
    }
    if (AdManager.isInterstitialLoaded()) {
        Splash.launchNextScreen(activity)
        AdManager.showInterstitial(activity)
    } else {
        // On timeout it requests a fresh load and waits a further 5 s, then calls showInterstitial
        // whether or not the load succeeded.
        AdManager.loadInterstitial(activity)
        delay(5000)
        Splash.launchNextScreen(activity)
        AdManager.showInterstitial(activity)
    }
}
