/*
 * invoke decides by kind first and sends kinds 1 to 5 on to createIntent, which decides by kind
 * again, so the two whens must keep the same numbering. Nothing is cached between calls: each
 * invoke builds a new provider or Intent or reads the billing state afresh, and owner is cast
 * again every time, so the same object can answer differently as that state changes.
 */
package androidx.lifecycle

import android.content.Intent
import com.seltano.mods.guns.ui.Instruction1
import com.seltano.mods.guns.ui.Instruction2
import com.seltano.mods.guns.ui.Instruction3
import com.seltano.mods.guns.ui.Instruction4
import com.seltano.mods.guns.ui.Instruction5
import com.seltano.mods.guns.ui.Instruction6
import com.seltano.mods.guns.ui.Splash
import kotlin.jvm.internal.Lambda

/**
 * Zero-argument function whose result depends on kind. 0 gives the SavedStateHandlesVM for owner,
 * 1 to 5 give an Intent to the next instruction screen, and any other value gives whether a Splash
 * has subscription details. owner must be the type its kind expects, or the cast throws
 * ClassCastException.
 */
class ScreenValueProvider(
    val owner: ViewModelStoreOwner,
    val kind: Int
) : Lambda<Any?>(0), Function0<Any?> {

    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                // NewInstanceFactory calls SavedStateHandlesVM's no-argument constructor, and only
                // when the store holds nothing under the key.
                val factory = ViewModelProvider.NewInstanceFactory()
                val viewModelProvider = ViewModelProvider(owner, factory)
                // A fixed key means every call for the same owner returns the instance already in
                // its store, which lives until that store is cleared.
                viewModelProvider.get(
                    "androidx.lifecycle.internal.SavedStateHandlesVM",
                    SavedStateHandlesVM::class.java
                )
            }
            1 -> createIntent()
            2 -> createIntent()
            3 -> createIntent()
            4 -> createIntent()
            5 -> createIntent()
            else -> {
                // True when the splash screen's billing manager holds a non-empty collection of
                // details
                val billingManager = (owner as Splash).billingManager
                var available = false
                if (billingManager != null) {
                    // A null billing manager, null details and empty details all leave available
                    // false.
                    val details = billingManager.subscriptionDetails as Collection<*>?
                    available = !(details == null || details.isEmpty())
                }
                available
            }
        }
    }

    /**
     * Steps forward one screen, from Instruction1 through to Instruction6. Any kind other than 1
     * to 4 takes the last branch and casts owner to Instruction5.
     */
    fun createIntent(): Intent {
        // Each branch casts owner to the screen its kind names and uses it as the Intent's
        // context; e.g. kind 3 goes from Instruction3 to Instruction4.
        return when (kind) {
            1 -> {
                val screen: Instruction1 = owner as Instruction1
                if (screen.currentModIndex.value == 1) {
                    Intent(screen, Instruction2::class.java)
                } else {
                    Intent(screen, Instruction2::class.java)
                }
            }
            2 -> Intent(owner as Instruction2, Instruction3::class.java)
            3 -> Intent(owner as Instruction3, Instruction4::class.java)
            4 -> Intent(owner as Instruction4, Instruction5::class.java)
            else -> Intent(owner as Instruction5, Instruction6::class.java)
        }
    }
}
