// Stand-in for the Play Billing Library's Kotlin extensions (the billing service can't be had here).
package com.android.billingclient.api

class PurchasesResult(val billingResult: BillingResult, val purchasesList: List<Purchase>)

/** The subscriptions owned: none, unless a test called BillingClient.setTestPurchase. */
suspend fun BillingClient.queryPurchasesAsync(productType: String): PurchasesResult =
    PurchasesResult(status(), if (productType == BillingClient.ProductType.SUBS) ownedPurchases() else emptyList())
