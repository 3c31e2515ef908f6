// Stand-in for the Play Billing Library's purchase update listener (the billing service can't be had here).
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesUpdatedListener {
    /** purchases is null when the update holds none. */
    void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases);
}
