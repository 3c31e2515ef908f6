// Stand-in for the Play Billing Library's product details (the billing service can't be had here).
package com.android.billingclient.api;

import java.util.Collections;
import java.util.List;

/** A product as the stand-in offers it: a subscription has one offer. */
public final class ProductDetails {

    public static final class SubscriptionOfferDetails {
        private final String offerToken;

        SubscriptionOfferDetails(String offerToken) {
            this.offerToken = offerToken;
        }

        public String getOfferToken() {
            return offerToken;
        }
    }

    private final String productId;
    private final List<SubscriptionOfferDetails> offers;

    ProductDetails(String productId, String productType) {
        this.productId = productId;
        // Offer tokens here are made from the product id; the library's come from Play as opaque
        // strings.
        this.offers = BillingClient.ProductType.SUBS.equals(productType)
                ? Collections.singletonList(new SubscriptionOfferDetails(productId + ":base-offer"))
                : null;
    }

    public String getProductId() {
        return productId;
    }

    /** Null for a product that is no subscription. */
    public List<SubscriptionOfferDetails> getSubscriptionOfferDetails() {
        return offers;
    }
}
