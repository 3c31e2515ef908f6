/*
 * Robolectric tests of the app's start-up, ad and splash flows, run against the real AppMetrica
 * application: analytics activation, splash routing by purchase state, the interstitial and
 * rewarded holders, native and banner placement, and app-open ads on return to the foreground.
 * setUp clears the consent flag and AdManager's ad fields, because they are static and would
 * otherwise carry over between tests. Network loss is simulated by removing the active NetworkInfo
 * captured in setUp. Timed paths run by idling the main looper for fixed durations.
 */
package com.seltano.mods.guns;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import com.android.billingclient.api.BillingClient;
import com.google.android.gms.internal.consent_sdk.zzl;
import com.seltano.mods.guns.basic.AppMetrica;
import com.seltano.mods.guns.databinding.ActivityAboutModBinding;
import com.seltano.mods.guns.databinding.ActivityInstructionBinding;
import com.seltano.mods.guns.ui.*;
import com.yandex.metrica.YandexMetrica;

import app.ads.AdManager;
import app.ads.AppOpenAdHolder;
import app.ads.InterstitialLoadCallback;
import app.ads.RewardedLoadCallback;
import app.status.SubscriptionStatus;
import appopen.AppOpen;
import core.RewardedState;
import interstitial.Interstitial;
import j2.i_2;
import rewarded.Rewarded;

import java.lang.reflect.Field;
import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class AdsAndSplashTest {
    /**
     * The cast requires AppMetrica to be the application Robolectric creates for these tests.
     */
    private final AppMetrica app = (AppMetrica) RuntimeEnvironment.getApplication();
    private ConnectivityManager connectivity;
    /**
     * The active network captured in setUp, so that setNetwork(true) can restore it after
     * setNetwork(false) cleared it.
     */
    private NetworkInfo network;

    @Before
    public void setUp() throws Exception {
        // Resets zzl's static consentGathered flag through reflection, so each test gathers
        // consent afresh.
        Field consent = zzl.class.getDeclaredField("consentGathered");
        consent.setAccessible(true);
        consent.set(null, false);
        // These fields are static, and nulling them keeps an ad loaded in one test from making
        // another test's load checks pass.
        AdManager.mInterstitialAd = null;
        AdManager.mRewardedAd = null;
        AdManager.mAdView = null;
        // A null test purchase is the unpaid default; tests that buy set it themselves, and
        // tearDown clears it again.
        BillingClient.setTestPurchase(null);
        connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        network = connectivity.getActiveNetworkInfo();
    }

    @After
    public void tearDown() {
        BillingClient.setTestPurchase(null);
        // Detaches this application from the shared process lifecycle, so later foreground() calls
        // don't reach it.
        ProcessLifecycleOwner.get().getLifecycle().removeObserver(app);
    }

    @Test
    public void appStartActivatesAnalyticsAndFollowsActivitiesAndProcess() {
        // The application's creation alone must already have set the analytics config and
        // registered this application for tracking.
        assertNotNull(YandexMetrica.activeConfig);
        assertSame(app, YandexMetrica.trackedApplication);
        // Installs ProcessLifecycleOwner so that foreground() has a lifecycle registry to drive.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
        // A fresh holder, so that isAdAvailable below reflects only what this test triggers.
        app.appOpenAdManager = new AppOpenAdHolder();
        AboutMod screen = Robolectric.buildActivity(AboutMod.class).setup().get();
        // Setup through resume makes the screen app.currentActivity, and AboutMod counts as
        // ad-eligible, unlike Instruction6 in the app-open test below.
        assertSame(screen, app.currentActivity);
        assertTrue(app.isAdEligible);
        foreground();
        assertTrue(app.appOpenAdManager.isAdAvailable());
    }

    @Test
    public void splashWithoutPurchaseWaitsForInterstitialThenOpensSubscribe() {
        // Consent is reset in setUp, so only the consent answer (run by setup's idling) starts the ads.
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        // The flag is already set by the consent answer, so the second initializeMobileAdsSdk call
        // below must return without rebuilding the holder or the billing manager.
        assertTrue(splash.getAdsInitStarted().get());
        AppOpenAdHolder holder = app.appOpenAdManager;
        Object billing = splash.getBillingManager();
        assertNotNull(holder);
        assertNotNull(billing);
        splash.initializeMobileAdsSdk();
        assertSame(holder, app.appOpenAdManager);
        assertSame(billing, splash.getBillingManager());
        // Offline for five seconds: billing still settles on status 2 (no purchase; a purchase
        // gives 1), but no interstitial can load.
        setNetwork(false);
        idle(Duration.ofSeconds(5));
        assertEquals(2, SubscriptionStatus.getStatus(app));
        assertFalse(AdManager.isInterstitialLoaded());
        // Once back online, the interstitial loads within ten seconds, yet Splash starts no
        // activity while it still waits.
        setNetwork(true);
        idle(Duration.ofSeconds(10));
        assertTrue(AdManager.isInterstitialLoaded());
        assertNull(shadowOf(app).getNextStartedActivity());
        // Five more seconds: the held interstitial is consumed, so it is no longer loaded, and
        // Splash opens Subscribe and finishes.
        idle(Duration.ofSeconds(5));
        assertEquals(Subscribe.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertFalse(AdManager.isInterstitialLoaded());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void splashWithPurchaseOpensChooseMod() {
        // With guns_premium bought, status becomes 1 within five seconds, and Splash opens
        // ChooseMod instead of Subscribe.
        BillingClient.setTestPurchase("guns_premium");
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        idle(Duration.ofSeconds(5));
        assertEquals(1, SubscriptionStatus.getStatus(app));
        assertEquals(ChooseMod.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void adManagerHoldsAdsUntilShownAndMarksNetworkErrors() {
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        // Online, init loads an interstitial right away.
        AdManager.init(activity);
        assertTrue(AdManager.isInterstitialLoaded());
        // Offline loads fail: the interstitial stays absent, and the rewarded holder records
        // networkError.
        setNetwork(false);
        AdManager.loadInterstitial(activity);
        assertFalse(AdManager.isInterstitialLoaded());
        // The test supplies the rewarded holder itself, since setUp left mRewardedAd null.
        AdManager.mRewardedAd = new RewardedState();
        AdManager.loadRewarded(activity);
        assertFalse(AdManager.isRewardedLoaded());
        assertTrue(AdManager.mRewardedAd.networkError);
        setNetwork(true);
        // Online again: showing the freshly loaded interstitial consumes it.
        AdManager.loadInterstitial(activity);
        AdManager.showInterstitial(activity);
        assertFalse(AdManager.isInterstitialLoaded());
        // A successful rewarded load clears the networkError left by the failed one.
        AdManager.loadRewarded(activity);
        assertFalse(AdManager.mRewardedAd.networkError);
        boolean[] earned = {false};
        ((Rewarded) AdManager.mRewardedAd.ad).show(activity, reward -> earned[0] = true);
        assertTrue(earned[0]);
        assertFalse(AdManager.isRewardedLoaded());
        // The SDK answers after load returned: the shown ad must still be cleared.
        setNetwork(false);
        AdManager.loadInterstitial(activity);
        ((InterstitialLoadCallback) AdManager.mInterstitialAd.loadCallback).onAdLoaded(new Interstitial());
        AdManager.showInterstitial(activity);
        assertFalse(AdManager.isInterstitialLoaded());
        AdManager.loadRewarded(activity);
        ((RewardedLoadCallback) AdManager.mRewardedAd.loadCallback).onAdLoaded(new Rewarded());
        ((Rewarded) AdManager.mRewardedAd.ad).show(activity, reward -> {});
        assertFalse(AdManager.isRewardedLoaded());
    }

    @Test
    public void nativeAdFillsTemplateAndLateAdIsDestroyed() {
        ActivityController<Instruction1> controller = Robolectric.buildActivity(Instruction1.class).setup();
        Instruction1 screen = controller.get();
        ActivityInstructionBinding binding = (ActivityInstructionBinding) screen.getBinding();
        // After setup, the native template is visible with its text filled in, and the loading
        // view is hidden.
        assertEquals(View.VISIBLE, binding.nativeTemplate.getVisibility());
        assertTrue(((TextView) binding.nativeTemplate.getChildAt(0)).getText().length() > 0);
        assertEquals(View.GONE, binding.nativeLoading.getVisibility());
        // While the screen is alive, the destroy callback leaves the object passed to it
        // untouched.
        x2.f_2 onTime = new x2.f_2("ad");
        screen.adDestroyCallback.invoke(onTime);
        assertFalse(onTime.destroyed);
        // After the screen is destroyed, the same callback must destroy anything that arrives
        // late.
        controller.pause().stop().destroy();
        x2.f_2 late = new x2.f_2("ad");
        screen.adDestroyCallback.invoke(late);
        assertTrue(late.destroyed);
    }

    @Test
    public void aboutModLoadsFittedBannerIntoContainer() {
        AboutMod screen = Robolectric.buildActivity(AboutMod.class).setup().get();
        // setUp nulled mAdView, so whatever it holds now came from this AboutMod's setup.
        i_2 banner = AdManager.mAdView.b;
        assertSame(((ActivityAboutModBinding) screen.getBinding()).adViewContainer, banner.getParent());
        assertEquals(1, banner.getChildCount());
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, banner.getLayoutParams().width);
    }

    // Other tests' applications observe the same process lifecycle, so shows are told by the held ad.
    @Test
    public void appOpenAdShowsOnForegroundOnlyWhenFreshEligibleAndUnpaid() {
        // Kept in a local as well, so its fields can be checked between foregrounds.
        AppOpenAdHolder holder = app.appOpenAdManager = new AppOpenAdHolder();
        Robolectric.buildActivity(AboutMod.class).setup();
        foreground();
        // The first foreground loads an ad into the holder.
        AppOpen first = holder.appOpenAd;
        assertNotNull(first);
        // The second foreground shows first and replaces it with a new ad; showing is false again
        // once the show has ended.
        foreground();
        assertFalse(holder.showing);
        assertNotNull(holder.appOpenAd);
        assertNotSame(first, holder.appOpenAd);
        AppOpen second = holder.appOpenAd;
        // Ages the ad by 14,400,000 ms (four hours), so it is stale; offline, a foreground neither
        // shows it nor replaces it.
        holder.loadTime -= 14_400_000L;
        setNetwork(false);
        foreground();
        assertSame(second, holder.appOpenAd);
        // Online, the stale ad is replaced on the next foreground.
        setNetwork(true);
        foreground();
        AppOpen third = holder.appOpenAd;
        assertNotSame(second, third);
        // With Instruction6 as the current activity, no show happens and the ad stays third.
        Robolectric.buildActivity(Instruction6.class).setup();
        foreground();
        assertSame(third, holder.appOpenAd);
        Robolectric.buildActivity(AboutMod.class).setup();
        // Back on an eligible screen, but status 1 (purchased) still blocks the show.
        SubscriptionStatus.update(app, 1);
        foreground();
        assertSame(third, holder.appOpenAd);
    }

    @Test
    public void appOpenHolderExpiresAfterFourHoursAndLoadsOneAtATime() {
        AppOpenAdHolder holder = new AppOpenAdHolder();
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        // loading=true acts as a lock: loadAd returns without starting a second load.
        holder.loading = true;
        holder.loadAd(activity);
        assertNull(holder.appOpenAd);
        holder.loading = false;
        // An offline load fails and must release the lock, leaving loading false.
        setNetwork(false);
        holder.loadAd(activity);
        assertNull(holder.appOpenAd);
        assertFalse(holder.loading);
        setNetwork(true);
        holder.loadAd(activity);
        AppOpen ad = holder.appOpenAd;
        // 14,399,000 ms is one second under four hours, so loadAd keeps the existing ad; another
        // 1,000 ms reaches 14,400,000, isAdAvailable turns false, and the next loadAd replaces the
        // ad.
        holder.loadTime -= 14_399_000L;
        holder.loadAd(activity);
        assertSame(ad, holder.appOpenAd);
        holder.loadTime -= 1_000L;
        assertFalse(holder.isAdAvailable());
        holder.loadAd(activity);
        assertNotSame(ad, holder.appOpenAd);
    }

    /**
     * Simulates leaving and re-entering the app by pushing ON_STOP and then ON_START into the
     * process lifecycle, which the cast assumes is a LifecycleRegistry.
     */
    private static void foreground() {
        LifecycleRegistry registry = (LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle();
        registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        registry.handleLifecycleEvent(Lifecycle.Event.ON_START);
    }

    /**
     * Offline is modelled as no active network, and online restores the NetworkInfo saved in
     * setUp.
     */
    private void setNetwork(boolean on) {
        shadowOf(connectivity).setActiveNetworkInfo(on ? network : null);
    }

    /**
     * Advances the main looper's clock, running every task due within time.
     */
    private static void idle(Duration time) {
        shadowOf(Looper.getMainLooper()).idleFor(time);
    }
}
