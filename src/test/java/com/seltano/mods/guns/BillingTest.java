/*
 * Robolectric tests of the billing flow: BillingManager connecting, querying and reconnecting, and
 * what the Subscribe screen does for each way it is opened. The billing client here reports a
 * purchase only after setTestPurchase names a product, and its answers arrive as main-looper
 * tasks, so most steps idle the looper before asserting. A Subscribe opened from Splash moves on
 * to ChooseMod, while one opened with splash_launch false returns a result to its caller.
 */
package com.seltano.mods.guns;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.LifecycleOwnerKt;

import app.billing.BillingManager;
import app.billing.ConnectionListener;
import app.status.SubscriptionStatus;
import billing.BillingConnectionListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.seltano.mods.guns.databinding.ActivitySubscribeBinding;
import com.seltano.mods.guns.ui.ChooseMod;
import com.seltano.mods.guns.ui.Subscribe;
import com.seltano.mods.weapons.mcpe.R;

import java.lang.reflect.Constructor;
import java.time.Duration;
import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BillingTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // Each test starts unpaid, and tearDown clears the purchase again so it can't leak into
        // the next test.
        BillingClient.setTestPurchase(null);
    }

    @After
    public void tearDown() {
        BillingClient.setTestPurchase(null);
    }

    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /**
     * A resumed activity provides the context and lifecycle scope that the manager needs.
     */
    private BillingManager manager() {
        ComponentActivity a = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        return new BillingManager(a, LifecycleOwnerKt.getLifecycleScope(a));
    }

    /**
     * fromSplash leaves the extra unset, so Subscribe treats a missing splash_launch as a launch
     * from Splash.
     */
    private Subscribe subscribe(boolean fromSplash) {
        Intent i = new Intent(app, Subscribe.class);
        if (!fromSplash) {
            i.putExtra("com.seltano.mods.guns.splash_launch", false);
        }
        // Resumed, but the looper has not yet run the billing connection's answer.
        return Robolectric.buildActivity(Subscribe.class, i).create().start().resume().get();
    }

    private static ActivitySubscribeBinding views(Subscribe s) {
        return (ActivitySubscribeBinding) s.getBinding();
    }

    private void assertOpenedChooseMod(Subscribe s) {
        assertEquals(ChooseMod.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(s.isFinishing());
    }

    /**
     * A caller-bound Subscribe finishes with RESULT_OK either way; the data string "false" marks a
     * decline.
     */
    private static void assertResult(Subscribe s, boolean declined) {
        assertTrue(s.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(s).getResultCode());
        assertEquals(declined, "false".equals(shadowOf(s).getResultIntent().getDataString()));
    }

    /**
     * Builds a BillingResult with any response code through its non-public int constructor, so
     * listeners can be called directly.
     */
    private static BillingResult result(int code) throws Exception {
        Constructor<BillingResult> c = BillingResult.class.getDeclaredConstructor(int.class);
        c.setAccessible(true);
        return c.newInstance(code);
    }

    @Test
    public void managerConnectsAndQueriesPurchasesThenDetails() {
        BillingClient.setTestPurchase("guns_premium");
        BillingManager m = manager();
        // Purchases stay null until the looper runs the connection and query tasks; idle(0) runs
        // only those already due.
        assertNull(m.getPurchases());
        idle(0);
        assertEquals(1, m.getPurchases().size());
        // Details are queried after purchases, yet the same idle yields both.
        assertEquals("guns_premium", m.getSubscriptionDetails().get(0).getProductId());
    }

    @Test
    public void managerRetriesLostConnectionAfterDelay() {
        BillingManager m = manager();
        idle(0);
        // Simulates a dropped connection: the client is ended, the details are cleared, and the
        // disconnect callback is delivered by hand.
        m.getBillingClient().endConnection();
        m.setSubscriptionDetails(null);
        new ConnectionListener(m, 0).onBillingServiceDisconnected();
        // One millisecond short of the retry delay, nothing has reconnected; the last millisecond
        // brings the reconnect and a fresh details query.
        idle(m.getConnectRetryDelay() - 1);
        assertNull(m.getSubscriptionDetails());
        idle(1);
        assertEquals(1, m.getSubscriptionDetails().size());
    }

    @Test
    public void statusStoreIsReadByIsPurchased() {
        Subscribe s = subscribe(true);
        // isPurchased reads the stored status on each call: 1 counts as bought, 2 does not.
        SubscriptionStatus.update(app, 1);
        assertTrue(s.isPurchased());
        SubscriptionStatus.update(app, 2);
        assertFalse(s.isPurchased());
    }

    @Test
    public void subscribeFromSplashUnpaidThenBought() {
        Subscribe s = subscribe(true);
        // productDetails arrives only once the connection answer has run.
        assertNull(s.productDetails);
        idle(0);
        assertEquals("guns_premium", s.productDetails.getProductId());
        // Buying with no purchase available leaves status 0, keeps the screen open and starts
        // nothing.
        views(s).secondaryButton.performClick();
        idle(0);
        assertEquals(0, SubscriptionStatus.getStatus(app));
        assertFalse(s.isFinishing());
        assertNull(shadowOf(app).getNextStartedActivity());
        // With a purchase set, the same button now ends at status 1 and opens ChooseMod.
        BillingClient.setTestPurchase("guns_premium");
        views(s).secondaryButton.performClick();
        idle(0);
        assertEquals(1, SubscriptionStatus.getStatus(app));
        assertOpenedChooseMod(s);
    }

    @Test
    public void subscribeFromInstructionBoughtReturnsOk() {
        // Opened from an instruction screen, a purchase ends with a result that is not a decline,
        // instead of starting ChooseMod.
        Subscribe s = subscribe(false);
        idle(0);
        BillingClient.setTestPurchase("guns_premium");
        views(s).secondaryButton.performClick();
        idle(0);
        assertEquals(1, SubscriptionStatus.getStatus(app));
        assertResult(s, false);
    }

    @Test
    public void leaveAndBack() {
        Subscribe s = subscribe(true);
        // The primary button skips buying: from Splash it opens ChooseMod, while back on a
        // caller-bound screen returns a decline and starts nothing.
        views(s).primaryButton.performClick();
        assertOpenedChooseMod(s);
        s = subscribe(false);
        s.onBackPressed();
        assertResult(s, true);
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void buyWithoutDetailsShowsErrorAndLeaves() {
        Subscribe s = subscribe(true);
        // Clicking before any idle means there are no product details yet: an error toast, then
        // the screen leaves for ChooseMod.
        views(s).secondaryButton.performClick();
        assertEquals(app.getString(R.string.sub_error), ShadowToast.getTextOfLatestToast());
        assertOpenedChooseMod(s);
    }

    @Test
    public void emptyOrFailedDetailsLeaveProductDetailsNull() throws Exception {
        Subscribe s = subscribe(true);
        // Ending the connection before its answer runs leaves the details unset.
        s.billingClient.endConnection();
        idle(0);
        assertNull(s.productDetails);
        s = subscribe(true);
        idle(0);
        ProductDetails offered = s.productDetails;
        s.productDetails = null;
        // Calls the details listener directly: an empty list with code 0 and a product with a
        // non-zero code both keep productDetails null.
        BillingConnectionListener l = new BillingConnectionListener(s, 1);
        l.onProductDetailsResponse(result(0), Collections.emptyList());
        l.onProductDetailsResponse(result(-1), Collections.singletonList(offered));
        assertNull(s.productDetails);
    }
}
