/*
 * Sets up a billing client for subscriptions and keeps the latest known subscription purchases in
 * memory. Construction builds the client with a BillingListener for purchase updates and starts
 * the connection with a ConnectionListener, both given this manager and code 0. queryPurchases
 * later reads the current SUBS purchases into purchases. billingClient is assigned in the init
 * block, so queries are only valid on a fully constructed manager.
 */
package app.billing

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.util.Log

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.queryPurchasesAsync

import kotlinx.coroutines.CoroutineScope

class BillingManager(
    activity: Activity,
    val scope: CoroutineScope
) {

    companion object {
        /**
         * Shared by all instances and bound to the main looper, so anything posted to it runs on
         * the UI thread.
         */
        val mainHandler = Handler(Looper.getMainLooper())
    }

    var connectRetryDelay = 1000L

    /**
     * Null until assigned; nothing in this class sets it.
     */
    var subscriptionDetails: MutableList<ProductDetails>? = null
    /**
     * Null until queryPurchases completes; checkSplash treats null or empty as no active
     * subscription.
     */
    var purchases: List<Purchase>? = null
    lateinit var billingClient: BillingClient

    init {
        // Initialize Google billing.
        val purchaseUpdateListener = BillingListener(this, 0)
        // This local shadows the property and is copied into the lateinit field before the
        // connection starts.
        val billingClient = BillingClient
            .newBuilder(activity)
            .setListener(purchaseUpdateListener)
            .enablePendingPurchases()
            .build()
        this.billingClient = billingClient
        billingClient.startConnection(
            ConnectionListener(this, 0)
        )
    }

    /**
     * Suspends until the library answers, then replaces purchases with the returned list whatever
     * the response code; the code is only logged.
     */
    suspend fun queryPurchases() {
        val purchaseResponse = billingClient
            .queryPurchasesAsync(BillingClient.ProductType.SUBS)
        Log.d("TAG_INAPP", "queryPurchases: response code is ${purchaseResponse.billingResult.responseCode}")
        Log.d("TAG_INAPP", "queryPurchases: purchases list is ${purchaseResponse.purchasesList}")
        purchases = purchaseResponse.purchasesList
    }
}
