// Stand-in for the Play Billing Library's client (the billing service can't be had here): it answers unpaid.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Connects at once and offers every product asked for as a subscription with one offer. Nothing is
 * owned and every billing flow ends cancelled, unless a test has called setTestPurchase.
 */
public final class BillingClient {

    public static final class ProductType {
        public static final String SUBS = "subs";
    }

    public static final class BillingResponseCode {
        public static final int SERVICE_DISCONNECTED = -1;
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;
        private boolean pendingPurchases;

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            pendingPurchases = true;
            return this;
        }

        public BillingClient build() {
            // As the library does, a client needs a purchase listener and pending purchases enabled.
            if (listener == null || !pendingPurchases) {
                throw new IllegalArgumentException("A purchase listener and enablePendingPurchases are required");
            }
            return new BillingClient(listener);
        }
    }

    /** The product id a test owns; null (always, outside tests) owns nothing. */
    private static String testProductId;

    /** For tests only: owns a purchase of productId from now on (null: owns nothing again). */
    public static void setTestPurchase(String productId) {
        testProductId = productId;
    }

    private final PurchasesUpdatedListener listener;
    private final Handler main = new Handler(Looper.getMainLooper());
    private boolean connected;

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    /**
     * The context goes unused here, unlike the library's builder.
     */
    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public void startConnection(final BillingClientStateListener stateListener) {
        connected = true;
        // Setup here always answers OK and onBillingServiceDisconnected is never called, while the
        // library can report a failed setup or a lost service.
        main.post(() -> stateListener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK)));
    }

    public void endConnection() {
        connected = false;
    }

    public void queryProductDetailsAsync(QueryProductDetailsParams params, final ProductDetailsResponseListener detailsListener) {
        final List<ProductDetails> details = new ArrayList<>();
        if (connected) {
            // Every id asked for gets details, known or not; the library returns only products it
            // knows.
            for (QueryProductDetailsParams.Product product : params.productList) {
                details.add(new ProductDetails(product.productId, product.productType));
            }
        }
        final BillingResult result = status();
        main.post(() -> detailsListener.onProductDetailsResponse(result, details));
    }

    /**
     * No purchase screen opens here; the outcome goes to the purchase listener without any step by
     * the user.
     */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (!connected) {
            return status();
        }
        String productId = params.productDetailsParamsList.get(0).productDetails.getProductId();
        final List<Purchase> bought = productId.equals(testProductId) ? ownedPurchases() : null;
        final BillingResult result = new BillingResult(bought != null ? BillingResponseCode.OK : BillingResponseCode.USER_CANCELED);
        main.post(() -> listener.onPurchasesUpdated(result, bought));
        return new BillingResult(BillingResponseCode.OK);
    }

    BillingResult status() {
        return new BillingResult(connected ? BillingResponseCode.OK : BillingResponseCode.SERVICE_DISCONNECTED);
    }

    /** The subscriptions owned, as queryPurchasesAsync returns them. */
    List<Purchase> ownedPurchases() {
        if (!connected || testProductId == null) {
            return Collections.emptyList();
        }
        return Collections.singletonList(new Purchase(testProductId));
    }
}
