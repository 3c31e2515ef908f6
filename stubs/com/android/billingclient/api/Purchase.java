// Stand-in for the Play Billing Library's purchase (the billing service can't be had here).
package com.android.billingclient.api;

public final class Purchase {

    public static final class PurchaseState {
        public static final int PURCHASED = 1;
    }

    private final String productId;

    Purchase(String productId) {
        this.productId = productId;
    }

    /** Only a test's own purchase exists, and it is complete. */
    public int getPurchaseState() {
        // Always PURCHASED here; the library can also report a pending purchase.
        return PurchaseState.PURCHASED;
    }

    @Override
    public String toString() {
        return "Purchase(" + productId + ")";
    }
}
