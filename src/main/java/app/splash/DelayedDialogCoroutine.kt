package app.splash

import app.ads.AdManager
import com.seltano.mods.guns.ui.Instruction6
import kotlinx.coroutines.delay

suspend fun Instruction6.showDelayedDialog() {
    // Fixed 3 s wait; the dialog is shown only when a rewarded ad is ready.
    delay(3000)

    hideProgress()

    if (AdManager.isRewardedLoaded()) {
        dialog.show()
    } else {
        createZipFile()
    }
}
