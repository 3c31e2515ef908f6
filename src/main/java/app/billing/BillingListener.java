/*
 * Each callback logs the response code and, only on OK, hands the client's list to the manager
 * unchanged; any other code leaves the manager's earlier list in place. One class serves both
 * listener roles, so an instance can be registered for either.
 */
package app.billing;

import android.util.Log;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;

import java.util.List;

/**
 * BillingManager's listeners: kind 0 takes the client's purchase updates, kind 14 the subscription
 * details that querySubscriptions asks for. A failed answer is only logged.
 */
public final class BillingListener implements PurchasesUpdatedListener, ProductDetailsResponseListener {
    public final BillingManager manager;
    public final int kind;

    public BillingListener(BillingManager manager, int kind) {
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public final void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        Log.d("TAG_INAPP", "onPurchasesUpdated: response code " + billingResult.getResponseCode());
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            // purchases goes on without a null or empty check, so an OK update with no purchases
            // still reaches the manager.
            manager.setPurchases(purchases);
        }
    }

    @Override
    public final void onProductDetailsResponse(BillingResult billingResult, List<ProductDetails> productDetailsList) {
        Log.d("TAG_INAPP", "onProductDetailsResponse: response code " + billingResult.getResponseCode());
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            // Only the response code is checked; an OK answer with an empty list is handed on as
            // well.
            manager.setSubscriptionDetails(productDetailsList);
        }
    }
}
