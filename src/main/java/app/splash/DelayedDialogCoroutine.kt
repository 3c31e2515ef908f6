/*
 * After a fixed 3 s pause, hides the Instruction6 loading indicator, then shows its dialog if a
 * rewarded ad is loaded and otherwise goes straight to createZipFile. DelayedDialogCoroutine wraps
 * that step as a suspend lambda a scope can launch.
 */
package app.splash

import app.ads.AdManager
import com.seltano.mods.guns.ui.Instruction6
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

suspend fun Instruction6.showDelayedDialog() {
    delay(3000)

    hideLoading()

    // The choice is made once, when the pause ends; an ad that finishes loading later does not
    // bring up the dialog.
    if (AdManager.isRewardedLoaded()) {
        dialog.show()
    } else {
        createZipFile()
    }
}

/**
 * The coroutine InstructionResultListener launches: runs showDelayedDialog on its Instruction6.
 */
class DelayedDialogCoroutine(private val activity: Instruction6, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = activity.showDelayedDialog()
}
