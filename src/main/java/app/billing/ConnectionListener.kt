/*
 * Ties the billing client's connection callbacks back to BillingManager: set-up work runs in a
 * coroutine rather than on the callback, and a lost connection re-registers this same listener.
 */
package app.billing

import android.util.Log
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import kotlinx.coroutines.launch

/**
 * BillingManager's connection listener (kind 0). A set-up connection starts the subscription query
 * in the manager's scope; a lost one is retried after connectRetryDelay on the shared main handler.
 */
class ConnectionListener(
    val manager: BillingManager,
    val kind: Int
) : BillingClientStateListener {

    override fun onBillingSetupFinished(billingResult: BillingResult) {
        Log.d("TAG_INAPP", "onBillingSetupFinished: response code ${billingResult.responseCode}")
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            // A failed set-up is only logged; no query runs and no retry is scheduled.
            manager.scope.launch { manager.querySubscriptions() }
        }
    }

    override fun onBillingServiceDisconnected() {
        Log.d("TAG_INAPP", "onBillingServiceDisconnected: retrying")
        // Handing this over again means the retried connection reports back here, so each later
        // loss is retried the same way.
        BillingManager.mainHandler.postDelayed(
            { manager.billingClient.startConnection(this) },
            manager.connectRetryDelay
        )
    }
}
