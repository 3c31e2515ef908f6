/*
 * Robolectric tests of downloading a mod from Instruction6: how the screen gates the download on
 * purchase state, a rewarded-ad dialog or a three-second wait; the document picker and the service
 * start; how the broadcast receiver handles results; and MyDownloadService copying a file into the
 * picked document. A test documents provider records delete calls, and shared preferences select
 * mod 4 before each test. Network loss is simulated by clearing the active NetworkInfo, and
 * main-looper idling drives the timed and broadcast steps.
 */
package com.seltano.mods.guns;

import static android.app.Activity.RESULT_CANCELED;
import static android.app.Activity.RESULT_OK;
import static android.content.DialogInterface.BUTTON_NEGATIVE;
import static android.content.DialogInterface.BUTTON_POSITIVE;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.*;
import android.database.Cursor;
import android.net.*;
import android.os.Bundle;
import android.os.Looper;
import android.provider.DocumentsContract;
import android.view.View;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.ads.AdManager;
import app.status.SubscriptionStatus;
import com.seltano.mods.guns.databinding.ActivityInstructionBinding;
import com.seltano.mods.guns.services.MyDownloadService;
import com.seltano.mods.guns.ui.Instruction6;
import com.seltano.mods.guns.ui.Subscribe;
import com.seltano.mods.weapons.mcpe.R;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.*;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DownloadModTest {
  /**
   * A fresh folder for each test, used as the storage root and as the download target.
   */
  @Rule public TemporaryFolder tmp = new TemporaryFolder();
  private final List<Intent> results = new ArrayList<>();
  private final Application app = RuntimeEnvironment.getApplication();
  /**
   * A document under authority "docs", the same authority Docs is registered under in setUp.
   */
  private final Uri doc = DocumentsContract.buildDocumentUri("docs", "mod.zip");
  private ActivityController<Instruction6> controller;
  private NetworkInfo net;
  /**
   * Static because Robolectric creates the provider instance; the provider writes here, the test
   * reads here, and setUp resets it.
   */
  static Uri deleted;

  // The picker's documents provider: records the document it is asked to delete.
  public static class Docs extends ContentProvider {
    /**
     * Document deletion arrives as call() with the document URI in EXTRA_URI, and any method name
     * is recorded here.
     */
    @Override public Bundle call(String method, String arg, Bundle extras) {
      deleted = extras.getParcelable(DocumentsContract.EXTRA_URI);
      return null;
    }
    @Override public boolean onCreate() { return true; }
    @Override public Cursor query(Uri u, String[] p, String s, String[] a, String o) { return null; }
    @Override public String getType(Uri u) { return null; }
    @Override public Uri insert(Uri u, ContentValues v) { return null; }
    @Override public int delete(Uri u, String s, String[] a) { return 0; }
    @Override public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
  }

  @Before public void setUp() {
    deleted = null;
    // Registers Docs under "docs" so that calls made for doc reach it.
    Robolectric.buildContentProvider(Docs.class).create("docs");
    // Button 2 of the picker: mod 4.
    app.getSharedPreferences(app.getPackageName() + app.getString(R.string.shared_pref_key), 0).edit()
        .putInt(app.getPackageName() + app.getString(R.string.shared_pref_mod_number_key), 2).commit();
  }

  @After public void tearDown() {
    // Drops the screen's receiver from the process-wide LocalBroadcastManager.
    if (controller != null) controller.stop();
    // Clears the static state these tests touch: the rewarded ad and the storage root property.
    AdManager.mRewardedAd = null;
    System.clearProperty("mods.storage.root");
  }

  /**
   * The status is stored before the screen is built, so the screen already sees it when it starts.
   */
  private Instruction6 start(int status) {
    SubscriptionStatus.update(app, status);
    controller = Robolectric.buildActivity(Instruction6.class).setup();
    return controller.get();
  }

  private static ActivityInstructionBinding views(Instruction6 a) { return (ActivityInstructionBinding) a.getBinding(); }

  private static void idle(long ms) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms)); }

  /**
   * Saves the real NetworkInfo on first use, so that going back online can restore it.
   */
  private void network(boolean on) {
    ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);
    if (net == null) net = cm.getActiveNetworkInfo();
    shadowOf(cm).setActiveNetworkInfo(on ? net : null);
  }

  /**
   * True while the overlay of the included loading layout is visible.
   */
  private static boolean loading(Instruction6 a) { return views(a).loadingBinding.loadingLayout.getVisibility() == View.VISIBLE; }

  /**
   * Checks the picker request: request code 1001, a zip document to create, titled with mod 4's
   * file name.
   */
  private IntentForResult assertPicker(Instruction6 a) {
    IntentForResult r = shadowOf(a).getNextStartedActivityForResult();
    assertEquals(1001, r.requestCode);
    assertEquals(Intent.ACTION_CREATE_DOCUMENT, r.intent.getAction());
    assertEquals("application/zip", r.intent.getType());
    assertEquals(a.getString(R.string.mod_file_4), r.intent.getStringExtra(Intent.EXTRA_TITLE));
    return r;
  }

  /**
   * An unpaid click opens Subscribe for a result, flagged as not launched from Splash.
   */
  private Intent subscribe(Instruction6 a) {
    views(a).buttonNext.performClick();
    Intent sub = shadowOf(a).getNextStartedActivityForResult().intent;
    assertEquals(Subscribe.class.getName(), sub.getComponent().getClassName());
    assertFalse(sub.getBooleanExtra("com.seltano.mods.guns.splash_launch", true));
    return sub;
  }

  /**
   * Answers Subscribe with a decline (data "false"), then runs whatever the screen posts in
   * response.
   */
  private static void notSubscribed(Instruction6 a, Intent sub) {
    shadowOf(a).receiveResult(sub, RESULT_OK, new Intent().setData(Uri.parse("false")));
    idle(0);
  }

  /**
   * LocalBroadcastManager delivers on the main looper, so the idle is what runs the receiver.
   */
  private static void send(Instruction6 a, String action) {
    LocalBroadcastManager.getInstance(a).sendBroadcast(new Intent(action));
    idle(0);
  }

  @Test public void purchasedUserGoesStraightToThePicker() {
    Instruction6 a = start(1);
    ActivityInstructionBinding v = views(a);
    // A purchased user sees the download texts for mod 4, and the button opens the picker
    // directly.
    assertEquals(a.getString(R.string.header_download_mod), v.headerText.getText().toString());
    assertEquals(a.getString(R.string.text_download_mod_1, a.getString(R.string.mod_name_4)), v.mainText.getText().toString());
    assertEquals(a.getString(R.string.download), v.buttonNext.getText().toString());
    v.buttonNext.performClick();
    assertPicker(a);
  }

  @Test public void unpaidUserWithReadyAdGetsTheDialog() {
    // Online with status 2, the rewarded ad is ready by the time the user declines, so the dialog
    // appears at once.
    Instruction6 a = start(2);
    Intent sub = subscribe(a);
    notSubscribed(a, sub);
    assertTrue(a.dialog.isShowing());
    // The negative button dismisses the dialog and opens no picker; after a second decline, the
    // positive button leads to the picker.
    a.dialog.getButton(BUTTON_NEGATIVE).performClick();
    idle(0);
    assertFalse(a.dialog.isShowing());
    assertNull(shadowOf(a).getNextStartedActivityForResult());
    notSubscribed(a, sub);
    a.dialog.getButton(BUTTON_POSITIVE).performClick();
    idle(0);
    assertPicker(a);
  }

  @Test public void unpaidUserWithoutAdWaitsThreeSeconds() {
    // Offline from the start, so no rewarded ad exists.
    network(false);
    Instruction6 a = start(2);
    Intent sub = subscribe(a);
    notSubscribed(a, sub);
    assertTrue(loading(a));
    // At 2900 ms the picker hasn't opened; the remaining 100 ms complete the 3000 ms wait, which
    // hides the loading overlay and opens it.
    idle(2900);
    assertNull(shadowOf(a).getNextStartedActivityForResult());
    idle(100);
    assertFalse(loading(a));
    assertPicker(a);
    // With a network the ad loads during the wait, so the dialog follows.
    network(true);
    notSubscribed(a, sub);
    // Nothing shows right after the decline even though the app is online; the dialog appears only
    // when the 3000 ms wait ends.
    assertFalse(a.dialog.isShowing());
    idle(3000);
    assertTrue(a.dialog.isShowing());
  }

  @Test public void pickedDocumentStartsTheDownloadOrIsDeletedOffline() {
    Instruction6 a = start(1);
    views(a).buttonNext.performClick();
    IntentForResult picker = assertPicker(a);
    // A cancelled pick starts no service.
    shadowOf(a).receiveResult(picker.intent, RESULT_CANCELED, null);
    assertNull(shadowOf(app).getNextStartedService());
    // A picked document starts the download service with mod 4's file name and the document URI,
    // and shows the loading overlay.
    shadowOf(a).receiveResult(picker.intent, RESULT_OK, new Intent().setData(doc));
    Intent s = shadowOf(app).getNextStartedService();
    assertEquals(MyDownloadService.class.getName(), s.getComponent().getClassName());
    assertEquals("action_download", s.getAction());
    assertEquals(a.getString(R.string.mod_file_4), s.getStringExtra("extra_download_path"));
    assertEquals(doc.toString(), s.getStringExtra("extra_file_uri"));
    assertTrue(loading(a));
    // Recreating the activity must keep the picked URI.
    a = controller.recreate().get();
    assertEquals(doc, a.getFileUri());
    // Offline, a new pick starts nothing, shows the network error toast and deletes the newly
    // created document through its provider.
    network(false);
    views(a).buttonNext.performClick();
    shadowOf(a).receiveResult(assertPicker(a).intent, RESULT_OK, new Intent().setData(doc));
    assertNull(shadowOf(app).getNextStartedService());
    assertEquals(a.getString(R.string.toast_internet_error), ShadowToast.getTextOfLatestToast());
    assertEquals(doc, deleted);
  }

  @Test public void receiverReportsTheDownloadWhileStarted() {
    Instruction6 a = start(1);
    // setFileUri and showLoading put the screen into the downloading state without running the
    // service.
    a.setFileUri(doc);
    a.showLoading();
    // Completion hides the loading overlay, shows a toast and posts a notification on channel
    // default1 that names mod 4's file; the document is kept.
    send(a, "download_completed");
    assertFalse(loading(a));
    assertEquals(a.getString(R.string.toast_saved_in_downloads), ShadowToast.getTextOfLatestToast());
    NotificationManager nm = app.getSystemService(NotificationManager.class);
    Notification n = shadowOf(nm).getAllNotifications().get(0);
    assertEquals("default1", n.getChannelId());
    assertNotNull(nm.getNotificationChannel("default1"));
    assertEquals(a.getString(R.string.notif_title), n.extras.getString(Notification.EXTRA_TITLE));
    assertEquals(a.getString(R.string.notif_body, a.getString(R.string.mod_file_4)), n.extras.getString(Notification.EXTRA_TEXT));
    assertNull(deleted);
    a.showLoading();
    // An error hides the loading overlay, shows the error toast and deletes the document.
    send(a, "download_error");
    assertFalse(loading(a));
    assertEquals(a.getString(R.string.error), ShadowToast.getTextOfLatestToast());
    assertEquals(doc, deleted);
    // Once stopped, the screen no longer reacts to the broadcast, so the loading overlay stays
    // visible.
    controller.stop();
    a.showLoading();
    send(a, "download_error");
    assertTrue(loading(a));
  }

  /**
   * Runs the real service on one request; the result arrives asynchronously, so the loop sleeps
   * and idles for up to 250 × 20 ms, five seconds, until a result broadcast arrives.
   */
  private Intent download(String path, File target) throws Exception {
    Intent intent = new Intent(app, MyDownloadService.class).setAction("action_download")
        .putExtra("extra_download_path", path).putExtra("extra_file_uri", Uri.fromFile(target).toString());
    ServiceController<MyDownloadService> c = Robolectric.buildService(MyDownloadService.class, intent).create().startCommand(0, 1);
    for (int i = 0; i < 250 && results.isEmpty(); i++) {
      Thread.sleep(20);
      shadowOf(Looper.getMainLooper()).idle();
    }
    // The service must stop itself once its only task ends, whichever way it ended.
    assertTrue(shadowOf(c.get()).isStoppedBySelf());
    assertEquals(path, results.get(0).getStringExtra("extra_download_path"));
    // Removes the result, so the next download waits for its own.
    return results.remove(0);
  }

  @Test public void downloadsTheModIntoTheDocumentAndReports() throws Exception {
    // The property points storage at the temporary folder, where the path mods/iron swords.zip is
    // expected under mods-bucket.
    System.setProperty("mods.storage.root", tmp.getRoot().getPath());
    File mod = new File(tmp.getRoot(), "mods-bucket/mods/iron swords.zip");
    mod.getParentFile().mkdirs();
    // 20,000 bytes span several 8192-byte copy chunks, and the i * 7 pattern ties each byte to its
    // position, so a dropped or reordered chunk fails the comparison.
    byte[] bytes = new byte[20000];
    for (int i = 0; i < bytes.length; i++) bytes[i] = (byte) (i * 7);
    Files.write(mod.toPath(), bytes);
    // Collects both result actions from the service into results.
    LocalBroadcastManager.getInstance(app).registerReceiver(new BroadcastReceiver() {
      @Override public void onReceive(Context context, Intent intent) { results.add(intent); }
    }, new IntentFilter() {{ addAction("download_completed"); addAction("download_error"); }});
    File target = tmp.newFile("picked.zip");
    assertEquals("download_completed", download("mods/iron swords.zip", target).getAction());
    assertArrayEquals(bytes, Files.readAllBytes(target.toPath()));
    // A path absent from storage yields download_error, and the service still stops itself.
    assertEquals("download_error", download("mods/missing.zip", tmp.newFile("other.zip")).getAction());
  }
}
