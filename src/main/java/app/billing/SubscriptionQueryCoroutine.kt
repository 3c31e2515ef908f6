/*
 * Refreshes the manager's purchases, then asks the billing library for details of the single
 * subscription product "guns_premium". The details arrive asynchronously at a BillingListener with
 * code 14, so this function returns before any details exist.
 */
package app.billing

import android.util.Log
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.QueryProductDetailsParams

suspend fun BillingManager.querySubscriptions() {
    queryPurchases()
    Log.d("TAG_INAPP", "queryAvailableSubscriptions: start")
    val products = listOf(
        QueryProductDetailsParams.Product.newBuilder()
            .setProductId("guns_premium")
            .setProductType(BillingClient.ProductType.SUBS)
            .build()
    )

    val params = QueryProductDetailsParams.newBuilder().setProductList(products)

    billingClient.queryProductDetailsAsync(
            params.build(),
            BillingListener(this, 14)
        )
}
