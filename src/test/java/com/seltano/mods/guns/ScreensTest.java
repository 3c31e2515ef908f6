/*
 * Drives the app's screens as a user would under Robolectric and checks labels, visibility,
 * navigation, ads and restart routing against the purchase state. Each test sets that state with
 * paid(), starts activities through their full lifecycle with start(), and reads views through the
 * binding BaseModActivity exposes. Navigation is read with next(), which takes the next activity
 * the application was asked to start. Whether an interstitial showed is read from the
 * ADS_INTERSTITIAL log tag, and the AdManager ad statics are cleared before each test so no ad
 * carries over.
 */
package com.seltano.mods.guns;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.seltano.mods.guns.databinding.ActivityAboutModBinding;
import com.seltano.mods.guns.databinding.ActivityChooseModBinding;
import com.seltano.mods.guns.databinding.ActivityInstructionBinding;
import com.seltano.mods.guns.databinding.ActivityPrivacyPolicyBinding;
import com.seltano.mods.guns.ui.*;
import com.seltano.mods.weapons.mcpe.R;

import app.ads.AdManager;
import app.data.ModData;
import app.status.SubscriptionStatus;
import app.ui.BaseModActivity;
import catalog.ModCatalog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void reset() {
        AdManager.mInterstitialAd = null;
        AdManager.mRewardedAd = null;
        AdManager.mAdView = null;
    }

    private void paid(boolean yes) {
        // Status 1 marks the user as purchased and 2 as not; set it before starting or restarting
        // the screen under test.
        SubscriptionStatus.update(app, yes ? 1 : 2);
    }

    private <T extends Activity> T start(Class<T> type) {
        // setup() runs create, start and resume and makes the activity visible, so its views and
        // ad loads are in place.
        return Robolectric.buildActivity(type).setup().get();
    }

    private String next() {
        // Takes the next queued start intent; it throws a NullPointerException when nothing was
        // started.
        return shadowOf(app).getNextStartedActivity().getComponent().getClassName();
    }

    private static ActivityInstructionBinding ins(Activity a) {
        return (ActivityInstructionBinding) ((BaseModActivity) a).getBinding();
    }

    private static View pair(ChooseMod m, String field, int n) throws Exception {
        // Reads public binding fields named field plus the pair number, such as modNameButton3, by
        // reflection.
        return (View) ActivityChooseModBinding.class.getField(field + n).get(m.getBinding());
    }

    private boolean adShown() {
        // Robolectric's ShadowLog keeps log lines; an interstitial counts as shown once a line
        // starting "Ad showed" was logged.
        return ShadowLog.getLogsForTag("ADS_INTERSTITIAL").stream().anyMatch(l -> l.msg.startsWith("Ad showed"));
    }

    @Test
    public void chooseModLabelsPairsAndClickOpensInstruction1() throws Exception {
        for (boolean purchased : new boolean[] {false, true}) {
            paid(purchased);
            ChooseMod m = start(ChooseMod.class);
            for (int n = 1; n <= 7; n++) {
                assertEquals(app.getString(ModCatalog.labelRes(n)), ((TextView) pair(m, "modNameButton", n)).getText().toString());
                // Unpaid users see pairs 1 to 4 only, so for n = 5 both buttons are GONE; paid
                // users see all seven.
                int shown = purchased || n <= 4 ? View.VISIBLE : View.GONE;
                assertEquals(shown, pair(m, "modNameButton", n).getVisibility());
                assertEquals(shown, pair(m, "modButton", n).getVisibility());
            }
            // Clicks a visible button in each case, modButton3 unpaid and modNameButton6 paid. The
            // click stores its pair number as the current mod and opens Instruction1.
            pair(m, purchased ? "modNameButton" : "modButton", purchased ? 6 : 3).performClick();
            assertEquals(purchased ? 6 : 3, ModData.getCurrentModIndex(app));
            assertEquals(Instruction1.class.getName(), next());
        }
    }

    @Test
    public void everyChooseModButtonStoresItsPairNumber() throws Exception {
        paid(true);
        ChooseMod m = start(ChooseMod.class);
        for (int n = 1; n <= 7; n++) {
            for (String field : new String[] {"modNameButton", "modButton"}) {
                pair(m, field, n).performClick();
                // All fourteen buttons are checked; the message names the button that stored a
                // wrong index.
                assertEquals(field + n, n, ModData.getCurrentModIndex(app));
            }
        }
    }

    @Test
    public void instruction2NameMatchesClickedLabelAndInstruction1ItsDescription() throws Exception {
        paid(true);
        ChooseMod m = start(ChooseMod.class);
        for (int n = 1; n <= 7; n++) {
            String label = ((TextView) pair(m, "modNameButton", n)).getText().toString();
            pair(m, "modNameButton", n).performClick();
            // Instruction2's header repeats the label of the clicked button.
            assertEquals(label, ins(start(Instruction2.class)).headerText.getText().toString());
            // A pair number and its position in ModData's lists can differ, so the description is
            // found through the label resource's index in modNames.
            int mod = ModData.modNames.indexOf(ModCatalog.labelRes(n));
            assertEquals(app.getString(ModData.modDescriptions.get(mod)), ins(start(Instruction1.class)).mainText.getText().toString());
        }
    }

    @Test
    public void instructionScreensShowTheirTexts() {
        paid(true);
        ActivityInstructionBinding b = ins(start(Instruction2.class));
        assertEquals(app.getString(R.string.text_info), b.mainText.getText().toString());
        b = ins(start(Instruction1.class));
        assertEquals(app.getString(R.string.header_main), b.headerText.getText().toString());
        // Instruction1 leaves its second text empty. Instruction3 to 5 each show a header and two
        // texts, and the row of the texts table matches the screen at the same index.
        assertEquals("", b.secondText.getText().toString());
        Class<?>[] screens = {Instruction3.class, Instruction4.class, Instruction5.class};
        int[][] texts = {{R.string.header_3, R.string.text_3_1, R.string.text_3_2},
                {R.string.header_4, R.string.text_4_1, R.string.text_4_2}, {R.string.header_5, R.string.text_5_1, R.string.text_5_2}};
        for (int i = 0; i < 3; i++) {
            b = ins(start(screens[i].asSubclass(Activity.class)));
            assertEquals(app.getString(texts[i][0]), b.headerText.getText().toString());
            assertEquals(app.getString(texts[i][1]), b.mainText.getText().toString());
            assertEquals(app.getString(texts[i][2]), b.secondText.getText().toString());
        }
    }

    @Test
    public void nextOpensNextScreenDirectlyWhenPurchasedOrAdsOff() {
        Class<?>[] order = {Instruction1.class, Instruction2.class, Instruction3.class, Instruction4.class, Instruction5.class, Instruction6.class};
        paid(true);
        // When paid, next on screens 1 to 5 opens the following one directly.
        for (int i = 0; i < 5; i++) {
            ins(start(order[i].asSubclass(Activity.class))).buttonNext.performClick();
            assertEquals(order[i + 1].getName(), next());
        }
        paid(false);
        // Unpaid, screens 2 and 4 still go on directly with no interstitial, which the final
        // adShown check confirms for the whole test.
        for (int i : new int[] {1, 3}) {
            ins(start(order[i].asSubclass(Activity.class))).buttonNext.performClick();
            assertEquals(order[i + 1].getName(), next());
        }
        assertFalse(adShown());
    }

    @Test
    public void nextWithReadyInterstitialOpensNextScreenAndShowsAd() {
        paid(false);
        ActivityInstructionBinding b = ins(start(Instruction3.class));
        // Starting Instruction3 unpaid has already loaded an interstitial, so next shows it and
        // opens Instruction4 at once, leaving the loading overlay hidden.
        assertNotNull(AdManager.mInterstitialAd.ad);
        b.buttonNext.performClick();
        assertEquals(Instruction4.class.getName(), next());
        assertTrue(adShown());
        assertEquals(View.GONE, b.loadingBinding.loadingLayout.getVisibility());
    }

    @Test
    public void nextWithoutReadyInterstitialLoadsThenOpensNextScreenAndShowsAd() {
        paid(false);
        ActivityInstructionBinding b = ins(start(Instruction1.class));
        // Dropping the loaded ad forces next to load one. The overlay shows until the main looper
        // is idled; then the ad shows, Instruction2 opens and the overlay hides.
        AdManager.mInterstitialAd.ad = null;
        b.buttonNext.performClick();
        assertEquals(View.VISIBLE, b.loadingBinding.loadingLayout.getVisibility());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Instruction2.class.getName(), next());
        assertTrue(adShown());
        assertEquals(View.GONE, b.loadingBinding.loadingLayout.getVisibility());
    }

    @Test
    public void backFinishesAboutAndPolicyOpenTheirScreens() {
        paid(false);
        Activity a = start(Instruction5.class);
        // About and policy open their screens without finishing Instruction5; only back finishes
        // it.
        ins(a).buttonAbout.performClick();
        assertEquals(AboutMod.class.getName(), next());
        ins(a).policy.performClick();
        assertEquals(PrivacyPolicy.class.getName(), next());
        ins(a).buttonBack.performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void instruction5ShowsPluginDialog() {
        paid(true);
        // Starting Instruction5 opens a dialog titled with the app name.
        start(Instruction5.class);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals(app.getString(R.string.app_name), shadowOf(dialog).getTitle().toString());
    }

    @Test
    public void aboutAndPolicyButtonsGoBackAndBannerFollowsPurchase() {
        paid(false);
        AboutMod about = start(AboutMod.class);
        FrameLayout container = ((ActivityAboutModBinding) about.getBinding()).adViewContainer;
        // Unpaid, the banner container is visible and holds the view kept in AdManager.mAdView.b
        // as its first child.
        assertEquals(View.VISIBLE, container.getVisibility());
        assertSame(AdManager.mAdView.b, container.getChildAt(0));
        ((ActivityAboutModBinding) about.getBinding()).actionButton.performClick();
        assertTrue(about.isFinishing());
        PrivacyPolicy policy = start(PrivacyPolicy.class);
        ((ActivityPrivacyPolicyBinding) policy.getBinding()).actionButton.performClick();
        assertTrue(policy.isFinishing());
        ActivityController<AboutMod> again = Robolectric.buildActivity(AboutMod.class).setup();
        // A pause-to-resume cycle must not add the banner again: the container keeps exactly one
        // child.
        again.pause().stop().restart().resume();
        assertEquals(1, ((ActivityAboutModBinding) again.get().getBinding()).adViewContainer.getChildCount());
        paid(true);
        about = start(AboutMod.class);
        // Paid users get no banner: the container is GONE.
        assertEquals(View.GONE, ((ActivityAboutModBinding) about.getBinding()).adViewContainer.getVisibility());
    }

    private Intent restart(ActivityController<? extends Activity> c) {
        // Clears earlier start intents so only one caused by this restart is returned, or null
        // when there is none.
        shadowOf(app).clearNextStartedActivities();
        c.pause().stop().restart().resume();
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void restartSendsUnpaidUserToSplashUnlessBackPressedOrInstruction6() {
        paid(false);
        ActivityController<Instruction1> first = Robolectric.buildActivity(Instruction1.class).setup();
        ins(start(Instruction2.class)).buttonBack.performClick();
        // Back on Instruction2 spares the next restart of another screen. The first restart of
        // Instruction1 starts nothing, and the second sends the unpaid user to Splash.
        assertNull(restart(first));
        Intent splash = restart(first);
        assertEquals(Splash.class.getName(), splash.getComponent().getClassName());
        // The Splash intent carries exactly CLEAR_TASK and NEW_TASK, so the old screens are
        // dropped.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK, splash.getFlags());
        // Instruction6 never redirects, and once the user has paid a restart starts nothing.
        assertNull(restart(Robolectric.buildActivity(Instruction6.class).setup()));
        paid(true);
        assertNull(restart(first));
    }
}
