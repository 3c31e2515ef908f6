/*
 * Handles the two buttons on the Subscribe screen: action 0 goes back, and any other action starts
 * a Google Play Billing purchase for the subscription details the activity already holds. The
 * purchase path reads productDetails and billingClient from the activity, so both must be set
 * before the click. Of the failure cases, only a missing productDetails is shown to the user.
 */
package app.splash;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.seltano.mods.guns.ui.Subscribe;
import com.seltano.mods.weapons.mcpe.R;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.internal.NullChecks;

public final class SubscribeClickListener implements View.OnClickListener {
    public final int action;
    public final Subscribe subscribe;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.action;
        Subscribe subscribe = this.subscribe;
        switch (i) {
            case 0:
                NullChecks.checkNotNullParameter(subscribe, "this$0");
                subscribe.onBackPressed();
                return;
            default:
                NullChecks.checkNotNullParameter(subscribe, "this$0");
                ProductDetails productDetails = subscribe.productDetails;
                if (productDetails == null) {
                    // Toast duration 0 is LENGTH_SHORT. After the sub_error message the screen
                    // closes instead of attempting a purchase.
                    Toast.makeText(subscribe.getApplicationContext(), subscribe.getString(R.string.sub_error), 0).show();
                    subscribe.onBackPressed();
                    return;
                }
                // Only the first subscription offer is used. A null offer list, a null first offer
                // or a null offer token ends the click with no feedback.
                List<ProductDetails.SubscriptionOfferDetails> subscriptionOfferDetails = productDetails.getSubscriptionOfferDetails();
                if (subscriptionOfferDetails != null) {
                    ProductDetails.SubscriptionOfferDetails subscriptionOfferDetails2 = subscriptionOfferDetails.get(0);
                    if (subscriptionOfferDetails2 != null) {
                        String offerToken = subscriptionOfferDetails2.getOfferToken();
                        if (offerToken != null) {
                            BillingFlowParams.ProductDetailsParams.Builder builder = BillingFlowParams.ProductDetailsParams.newBuilder();
                            ProductDetails productDetails2 = subscribe.productDetails;
                            NullChecks.checkNotNull(productDetails2);
                            // The billing flow receives a one-element list pairing the product
                            // with that offer token.
                            List productDetailsParamsList = CollectionsKt.listOf(builder.setProductDetails(productDetails2).setOfferToken(offerToken).build());
                            BillingFlowParams build = BillingFlowParams.newBuilder().setProductDetailsParamsList(productDetailsParamsList).build();
                            NullChecks.checkNotNullExpressionValue(build, "newBuilder()\n           \u2026etailsParamsList).build()");
                            BillingClient billingClient = subscribe.billingClient;
                            // An unassigned billingClient throws here, so the flow is never
                            // started on a null client.
                            if (billingClient == null) {
                                NullChecks.throwUninitializedPropertyAccessException("billingClient");
                                throw null;
                            }
                            // launchBillingFlow opens the purchase UI over the Subscribe activity.
                            // Its result only says whether the flow started, and that response
                            // code is logged; the purchase outcome goes to the client's purchases
                            // listener, not here.
                            BillingResult launchBillingFlow = billingClient.launchBillingFlow(subscribe, build);
                            NullChecks.checkNotNullExpressionValue(launchBillingFlow, "billingClient.launchBill\u2026cribe, billingFlowParams)");
                            Log.d("TAG_INAPP", "launchBillingFlow: response code " + launchBillingFlow.getResponseCode());
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
        }
    }

    public SubscribeClickListener(Subscribe subscribe, int i) {
        this.action = i;
        this.subscribe = subscribe;
    }
}
