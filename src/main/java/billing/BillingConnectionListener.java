/*
 * One object serves two steps of a chain: as connection listener it waits for set-up, then
 * registers itself for the details answer, so the reply reaches this same instance. Its only
 * output is subscribe.productDetails; nothing is returned and no error reaches the user from here.
 */
package billing;

import android.util.Log;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.seltano.mods.guns.ui.Subscribe;

import java.util.Collections;
import java.util.List;

/**
 * The Subscribe screen's billing connection (kind 1): once it is set up, the subscription's details
 * are asked for and the first goes into subscribe.productDetails, which the buy button needs.
 */
public final class BillingConnectionListener implements BillingClientStateListener, ProductDetailsResponseListener {
    public final Subscribe subscribe;
    public final int kind;

    public BillingConnectionListener(Subscribe subscribe, int kind) {
        this.subscribe = subscribe;
        this.kind = kind;
    }

    @Override
    public final void onBillingSetupFinished(BillingResult billingResult) {
        Log.d("TAG_INAPP", "onBillingSetupFinished: response code " + billingResult.getResponseCode());
        // A failed set-up is only logged; no query runs and nothing here reconnects.
        if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK) {
            return;
        }
        // Only one subscription product is asked for, so at most one detail is expected back.
        QueryProductDetailsParams.Product product = QueryProductDetailsParams.Product.newBuilder()
                .setProductId("guns_premium")
                .setProductType(BillingClient.ProductType.SUBS)
                .build();
        QueryProductDetailsParams params = QueryProductDetailsParams.newBuilder()
                .setProductList(Collections.singletonList(product))
                .build();
        // The answer arrives later through onProductDetailsResponse on this object.
        subscribe.billingClient.queryProductDetailsAsync(params, this);
    }

    @Override
    public final void onBillingServiceDisconnected() {
        // productDetails keeps whatever it held; if set-up never finished it stays unset.
        Log.d("TAG_INAPP", "onBillingServiceDisconnected");
    }

    @Override
    public final void onProductDetailsResponse(BillingResult billingResult, List<ProductDetails> productDetailsList) {
        Log.d("TAG_INAPP", "onProductDetailsResponse: response code " + billingResult.getResponseCode());
        // Without details, the buy button shows sub_error and leaves.
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && !productDetailsList.isEmpty()) {
            // Only the first entry is kept; a repeated answer overwrites the earlier value.
            subscribe.productDetails = productDetailsList.get(0);
        }
    }
}
