/*
 * Subscription screen that builds a Play Billing client in onCreate. purchaseListener receives
 * purchase updates and BillingConnectionListener receives the connection outcome. Two buttons go
 * to SubscribeClickListener with numbers 0 and 1. On back press, a launch flagged as coming from
 * the splash flow ends the billing connection, opens ChooseMod and finishes. Any other launch
 * returns RESULT_OK to the caller with the data URI false.
 */
package com.seltano.mods.guns.ui;

import com.seltano.mods.guns.databinding.ActivitySubscribeBinding;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.ProductDetails;

import billing.BillingConnectionListener;
import billing.PurchaseListener;

import app.splash.SubscribeBindingInflater;
import app.splash.SubscribeClickListener;

import app.internal.NullChecks;

import app.ui.BaseModActivity;

public final class Subscribe extends BaseModActivity {

    public Subscribe() {
        super(SubscribeBindingInflater.INSTANCE);
    }

    public BillingClient billingClient;
    public ProductDetails productDetails;
    /**
     * Created with the activity, so it already exists when onCreate hands it to the billing
     * builder.
     */
    public final PurchaseListener purchaseListener = new PurchaseListener(this, 1);

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final ActivitySubscribeBinding binding = (ActivitySubscribeBinding) getBinding();
        binding.primaryButton.setOnClickListener(new SubscribeClickListener(this, 0));
        binding.secondaryButton.setOnClickListener(new SubscribeClickListener(this, 1));

        // The Billing library requires enablePendingPurchases before build will succeed.
        BillingClient build = BillingClient.newBuilder(this)
                .setListener(purchaseListener)
                .enablePendingPurchases()
                .build();
        NullChecks.checkNotNullExpressionValue(build, "newBuilder(this)\n       …es()\n            .build()");
        billingClient = build;
        build.startConnection(new BillingConnectionListener(this, 1));
    }

    @Override
    public final void onBackPressed() {
        final Intent intent = getIntent();
        // A missing intent and a missing extra both count as true, so the splash-flow branch is
        // the default.
        if (intent != null ? intent.getBooleanExtra("com.seltano.mods.guns.splash_launch", true) : true) {
            BillingClient bc = this.billingClient;
            if (bc == null) {
                NullChecks.throwUninitializedPropertyAccessException("billingClient");
                throw null;
            }
            // The connection is closed before the activity finishes, so it does not outlive this
            // screen.
            bc.endConnection();
            Intent splash = new Intent(this, ChooseMod.class);
            startActivity(splash);
            finish();
        }
        else {
            final Intent intent2 = new Intent();
            // The caller receives a URI of false with RESULT_OK, and then the normal back handling
            // closes the screen.
            Uri parse = Uri.parse("false");
            NullChecks.checkNotNullExpressionValue(parse, "parse(this)");
            intent2.setData(parse);
            setResult(RESULT_OK, intent2);
            super.onBackPressed();
        }
    }

    public static final int DEFAULT_VALUE = 0;
}
