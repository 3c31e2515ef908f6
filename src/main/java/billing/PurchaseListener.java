/*
 * Acts on the first finished purchase only, storing the status before the screen leaves, so the
 * next screen already reads it as purchased; where the user goes depends on how Subscribe was
 * opened.
 */
package billing;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.seltano.mods.guns.ui.ChooseMod;
import com.seltano.mods.guns.ui.Subscribe;

import java.util.List;

import app.status.SubscriptionStatus;

/**
 * The Subscribe screen's purchase updates (kind 1). A completed purchase marks the subscription as
 * purchased and lets the user on, the way Subscribe.onBackPressed leaves but with the result "true".
 * A cancelled or failed update changes nothing.
 */
public final class PurchaseListener implements PurchasesUpdatedListener {
    public final Subscribe subscribe;
    public final int kind;

    public PurchaseListener(Subscribe subscribe, int kind) {
        this.subscribe = subscribe;
        this.kind = kind;
    }

    @Override
    public final void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        Log.d("TAG_INAPP", "onPurchasesUpdated: response code " + billingResult.getResponseCode());
        // A null list is treated like a failed update.
        if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK || purchases == null) {
            return;
        }
        for (Purchase purchase : purchases) {
            // Pending and other states are skipped; e.g. a pending then a purchased entry acts on
            // the second.
            if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                SubscriptionStatus.update(subscribe, 1);
                Intent intent = subscribe.getIntent();
                // A missing intent or extra counts as launched from the splash, so ChooseMod is
                // started.
                if (intent != null ? intent.getBooleanExtra("com.seltano.mods.guns.splash_launch", true) : true) {
                    subscribe.billingClient.endConnection();
                    subscribe.startActivity(new Intent(subscribe, ChooseMod.class));
                } else {
                    // Opened by another screen, it hands back RESULT_OK with the data "true"
                    // instead.
                    subscribe.setResult(Activity.RESULT_OK, new Intent().setData(Uri.parse("true")));
                }
                subscribe.finish();
                // Returning here leaves any later purchases in the list untouched.
                return;
            }
        }
    }
}
