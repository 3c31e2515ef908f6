/*
 * Exercises the library helpers directly under Robolectric: each class is built with an integer
 * kind or a wrapped target, and the test checks what onReceive, onEvent, invoke or encodeObject
 * produces for that kind. The shared Application comes from RuntimeEnvironment. broadcast() sends
 * an intent and drains the main looper, so registered receivers have run before an assertion reads
 * their state. Tests share no other state and can run in any order.
 */
package com.seltano.mods.guns;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Looper;
import android.os.Parcel;
import androidx.lifecycle.SavedStateHandlesVM;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ScreenValueProvider;
import app.analytics.AnalyticsListener;
import app.billing.BillingManager;
import app.broadcast.ReceiverRegistry;
import app.json.*;
import app.parcel.*;
import app.presence.UserPresenceTracker;
import app.progression.*;
import app.receiver.*;
import app.tracker.*;
import app.ui.LambdaFunction;
import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.messaging.*;
import com.seltano.mods.guns.broadcast.SilentPushReceiver;
import com.seltano.mods.guns.ui.AboutMod;
import com.seltano.mods.guns.ui.Splash;
import core.EventSink;
import java.io.StringWriter;
import java.util.*;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.GlobalScope;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class LibraryPartsTest {
    /**
     * The connectivity-change action that kind 2 and the sync receiver respond to.
     */
    static final String NET = ConnectivityManager.CONNECTIVITY_ACTION;
    final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void multiBroadcastReceiverKinds() {
        // A one-element array lets the lambda change the count, since a captured local must be
        // effectively final.
        int[] n = {0};
        // Kind 0 calls the ChangeListener without reading the intent, so a null intent still
        // counts once.
        new MultiBroadcastReceiver((ChangeListener) () -> n[0]++, 0).onReceive(app, null);
        assertEquals(1, n[0]);
        List<String> got = new ArrayList<>();
        BroadcastReceiver r1 = new MultiBroadcastReceiver((BroadcastTracker) i -> got.add("1" + i.getAction()), 1);
        // Kind 1 with a null intent must not reach the tracker: its lambda would throw on
        // i.getAction(), and the final list holds only "1a".
        r1.onReceive(app, null);
        ReceiverRegistry registry = new ReceiverRegistry();
        registry.receivers.put(r1, new IntentFilter("a"));
        registry.receivers.put(new MultiBroadcastReceiver((BroadcastTracker) i -> got.add("2" + i.getAction()), 1), new IntentFilter("b"));
        // Kind 3 hands the intent to each registry receiver whose filter matches. Action "a"
        // matches r1's filter and gives "1a", while the receiver filtered on "b" is skipped.
        new MultiBroadcastReceiver(registry, 3).onReceive(app, new Intent("a"));
        assertEquals(Arrays.asList("1a"), got);

        NetworkTracker net = new NetworkTracker(app);
        MultiBroadcastReceiver r2 = new MultiBroadcastReceiver(net, 2);
        // Kind 2 updates the tracker only for the connectivity action, so "other" leaves state
        // false.
        r2.onReceive(app, new Intent("other"));
        assertFalse(net.state);
        r2.onReceive(app, new Intent(NET));
        assertTrue(net.state);

        UserPresenceTracker presence = new UserPresenceTracker();
        // The one-argument constructor with a presence tracker sets userPresent on
        // ACTION_USER_PRESENT, ignores other actions and clears it on ACTION_SCREEN_OFF.
        MultiBroadcastReceiver r4 = new MultiBroadcastReceiver(presence);
        r4.onReceive(app, new Intent(Intent.ACTION_USER_PRESENT));
        r4.onReceive(app, new Intent("other"));
        assertTrue(presence.userPresent);
        r4.onReceive(app, new Intent(Intent.ACTION_SCREEN_OFF));
        assertFalse(presence.userPresent);
    }

    @Test
    public void syncReceiverStartsOnceWhenConnected() {
        x_2 sync = new x_2(new FirebaseMessaging(app));
        MultiBroadcastReceiver r = new MultiBroadcastReceiver(sync);
        // Registers r with the application for connectivity broadcasts; the final assertion shows
        // that it later removes itself.
        r.registerNetworkReceiver();
        ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);
        // Keeps the shadow's default network so it can be put back after the disconnected case.
        android.net.NetworkInfo info = cm.getActiveNetworkInfo();
        // With no active network the first broadcast must not start the sync, so runs stays 0.
        shadowOf(cm).setActiveNetworkInfo(null);
        broadcast(new Intent(NET));
        assertEquals(0, sync.runs);
        shadowOf(cm).setActiveNetworkInfo(info);
        broadcast(new Intent(NET));
        // Two connected broadcasts still give one run. The first starts the sync and unregisters
        // the receiver, so the second finds no receiver, as the empty receiver list confirms.
        broadcast(new Intent(NET));
        assertEquals(1, sync.runs);
        assertNull(r.getData());
        assertTrue(shadowOf(app).getReceiversForIntent(new Intent(NET)).isEmpty());
    }

    @Test
    public void silentPushReceiverIsInManifest() {
        // The action is the package name plus the silent-push suffix, and setPackage keeps the
        // lookup to this app.
        Intent i = new Intent(app.getPackageName() + ".action.ymp.SILENT_PUSH_RECEIVE").setPackage(app.getPackageName());
        // queryBroadcastReceivers checks the manifest declaration, while getReceiversForIntent
        // checks that a live SilentPushReceiver is built for the intent.
        assertEquals(SilentPushReceiver.class.getName(),
                app.getPackageManager().queryBroadcastReceivers(i, 0).get(0).activityInfo.name);
        assertTrue(shadowOf(app).getReceiversForIntent(i).get(0) instanceof SilentPushReceiver);
        // Delivers an empty JSON payload; there is no assertion, so the test only requires that
        // handling it does not throw.
        broadcast(i.putExtra(".extra.payload", "{}"));
    }

    @Test
    public void analyticsListenerForwards() {
        List<String> posts = new ArrayList<>();
        // Flattens each post into one string: the code, the events and name extras, the timestamp
        // (0 when absent) and the params bundle (null when absent), so the expected list pins
        // every field.
        EventSink sink = (what, d) -> posts.add(what + d.getString("events", "") + d.getString("name", "")
                + d.getLong("timestampInMillis") + d.getBundle("params"));
        // Kind 0 forwards only names in the set: "_s" is posted as code 2 with the text
        // session_start, "mine" keeps its name, and "_e" is dropped.
        AnalyticsListener toMessaging = new AnalyticsListener(new v_2(new HashSet<>(Arrays.asList("_s", "mine")), sink), 0);
        toMessaging.onEvent("app", "_s", null, 1);
        toMessaging.onEvent("app", "mine", null, 1);
        toMessaging.onEvent("app", "_e", null, 1);
        ServiceHolder holder = new ServiceHolder();
        holder.service = sink;
        // Kind 1 posts through the holder's service as code 3 with name, timestamp and params; a
        // null origin and the "error" name each produce no post.
        AnalyticsListener toService = new AnalyticsListener(holder, 1);
        Bundle params = new Bundle();
        toService.onEvent("app", "buy", params, 5);
        toService.onEvent(null, "buy", params, 5);
        toService.onEvent("app", "error", params, 5);
        assertEquals(Arrays.asList("2session_start0null", "2mine0null", "3buy5" + params), posts);
    }

    /**
     * Builds an encoder context whose only object encoder writes a StringPair's first field, with
     * value encoders for String and Boolean. Fallback and ignoreNulls are passed through, so each
     * test picks its own.
     */
    JsonObjectEncoderContext json(StringWriter out, MapEntryEncoder fallback, boolean ignoreNulls) {
        HashMap<Class<?>, Object> objects = new HashMap<>(), values = new HashMap<>();
        objects.put(StringPair.class, (ObjectEncoder<StringPair>) (p, c) -> c.add("first", p.first));
        values.put(String.class, new PrimitiveValueEncoder(0));
        values.put(Boolean.class, new PrimitiveValueEncoder(1));
        return new JsonObjectEncoderContext(out, objects, values, fallback, ignoreNulls);
    }

    @Test
    public void jsonEncoderWritesEachType() throws Exception {
        StringWriter out = new StringWriter();
        JsonObjectEncoderContext c = json(out, new MapEntryEncoder(1), false);
        // LinkedHashMap keeps insertion order, so the expected JSON can list the keys in that same
        // order.
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("n", 1);
        m.put("s", "x");
        m.put("b", true);
        m.put("bytes", new byte[] {1, 2, 3});
        m.put("a", new Object[] {new long[] {4}, new double[] {0.5}, new boolean[] {false}, new Integer[] {7}});
        m.put("list", Arrays.asList("y", null));
        m.put("pair", new StringPair("p", "q"));
        m.put("enum", Thread.State.NEW);
        m.put("entry", new AbstractMap.SimpleEntry<>("k", 2));
        m.put("null", null);
        // Flushes the context's writer so all output has reached out before it is read.
        c.encodeObject(m).writer.flush();
        // Trace: the bytes 1,2,3 become Base64 "AQID", and primitive and boxed arrays become
        // nested arrays. The pair shows only first and the enum shows its name. The entry goes
        // through MapEntryEncoder(1) as key and value, and the null entry is written because
        // ignoreNulls is false.
        assertEquals("{\"n\":1,\"s\":\"x\",\"b\":true,\"bytes\":\"AQID\",\"a\":[[4],[0.5],[false],[7]],\"list\":[\"y\",null],"
                + "\"pair\":{\"first\":\"p\"},\"enum\":\"NEW\",\"entry\":{\"key\":\"k\",\"value\":2},\"null\":null}", out.toString());

        out = new StringWriter();
        // With ignoreNulls true the single null entry is omitted, leaving an empty object.
        json(out, new MapEntryEncoder(1), true).encodeObject(Collections.singletonMap("null", null)).writer.flush();
        assertEquals("{}", out.toString());
        // With no fallback, a map keyed by an Integer fails with EncodingException; a plain Object
        // fails too, even with a MapEntryEncoder(0) fallback.
        assertThrows(EncodingException.class, () -> json(new StringWriter(), null, false).encodeObject(Collections.singletonMap(1, 2)));
        assertThrows(EncodingException.class, () -> json(new StringWriter(), new MapEntryEncoder(0), false).encodeObject(new Object()));
        c = json(new StringWriter(), null, false);
        // Clearing active makes the context refuse further writes with IllegalStateException; the
        // copy into inactive gives the lambda an effectively final reference.
        c.active = false;
        JsonObjectEncoderContext inactive = c;
        assertThrows(IllegalStateException.class, () -> inactive.add("x"));
    }

    @Test
    public void pairsRoundTripThroughParcel() {
        Parcel p = Parcel.obtain();
        // Both pairs go into one parcel back to back, and setDataPosition(0) rewinds it so the
        // creators read them in the same order.
        new StringPair("a", "b").writeToParcel(p, 0);
        new StringIntPair("c", 3).writeToParcel(p, 0);
        p.setDataPosition(0);
        StringPair pair = StringPair.CREATOR.createFromParcel(p);
        StringIntPair counted = StringIntPair.CREATOR.createFromParcel(p);
        assertEquals("ab", pair.first + pair.second);
        assertEquals("c3", counted.name + counted.count);
        // Returns the parcel to the pool; it must not be used afterwards.
        p.recycle();
    }

    /**
     * Copies any Iterable into a list so whole sequences can be compared with assertEquals.
     */
    static List<Object> list(Iterable<?> it) {
        List<Object> l = new ArrayList<>();
        it.forEach(l::add);
        return l;
    }

    @Test
    public void rangesIterateAndCompare() {
        // Both ranges include their end: 'a'..'c' yields three chars and 2..3 yields two ints.
        assertEquals(Arrays.asList('a', 'b', 'c'), list(new CharRange('a', 'c')));
        assertEquals(Arrays.asList(2, 3), list(new IntRange(2, 3)));
        // Any range whose start is after its end is empty. Empty ranges are equal whatever their
        // bounds and hash to -1, while a one-element range such as 0..0 is not empty.
        assertEquals(new CharRange('b', 'a'), new CharRange('z', 'c'));
        assertEquals(-1, new CharRange('b', 'a').hashCode());
        assertNotEquals(new CharRange('a', 'b'), new CharRange('a', 'c'));
        assertEquals(IntRange.EMPTY, new IntRange(5, 3));
        assertEquals(-1, new IntRange(5, 3).hashCode());
        assertNotEquals(IntRange.EMPTY, new IntRange(0, 0));
        // For one-element and empty ranges, the iterator rejects remove and gives at most one
        // element. After that, hasNext is false and next throws NoSuchElementException.
        for (Iterable<?> r : Arrays.<Iterable<?>>asList(new CharRange('a', 'a'), new IntRange(1, 1), new CharRange('b', 'a'), IntRange.EMPTY)) {
            Iterator<?> it = r.iterator();
            assertThrows(UnsupportedOperationException.class, it::remove);
            if (it.hasNext()) it.next();
            assertFalse(it.hasNext());
            assertThrows(NoSuchElementException.class, it::next);
        }
    }

    @Test
    public void lambdaFunctionKinds() {
        ActivityController<AboutMod> about = Robolectric.buildActivity(AboutMod.class);
        x2.f_2 ad = new x2.f_2("ad");
        // Before the activity is created, invoking the callback leaves the ad alive; after create
        // and destroy it destroys the ad.
        about.get().adDestroyCallback.invoke(ad);
        assertFalse(ad.destroyed);
        about.create().destroy().get().adDestroyCallback.invoke(ad);
        assertTrue(ad.destroyed);
        List<Integer> self = kotlin.collections.ArraysKt.asList(new int[] {1});
        // Kind 1 prints the element as "(this Collection)" when it is the collection itself, and
        // otherwise as its string.
        assertEquals("(this Collection)", new LambdaFunction(self, 1).invoke(self));
        assertEquals("1", new LambdaFunction(self, 1).invoke(1));
        // Kind 3 prepends the stored text: "pre" plus "fix". Kind 4 takes a substring by an
        // inclusive range: indices 1 to 3 of "abcdef" give "bcd".
        assertEquals("prefix", new LambdaFunction("pre", 3).invoke("fix"));
        assertEquals("bcd", new LambdaFunction("abcdef", 4).invoke(new kotlin.ranges.IntRange(1, 3)));
        Exception e = new Exception("m");
        // Kind 5, through mapError, keeps the mapped throwable only when its message equals the
        // original's message or toString. A different message, or a mapper that throws, gives
        // null.
        assertEquals("m", mapError(t -> new RuntimeException(t.getMessage()), e).getMessage());
        assertEquals(e.toString(), mapError(t -> new RuntimeException(t.toString()), e).getMessage());
        assertNull(mapError(t -> new RuntimeException("other"), e));
        assertNull(mapError(t -> { throw new IllegalStateException(); }, e));
        int[] n = {0};
        // Kind 2 runs the wrapped no-argument function once; the null argument is not used.
        new LambdaFunction((o7.h_2) () -> n[0]++, 2).invoke(null);
        assertEquals(1, n[0]);
    }

    /**
     * Runs a mapper through kind 5 and casts the result, which may be null.
     */
    static Throwable mapError(Function1<Throwable, Throwable> f, Throwable t) {
        return (Throwable) new LambdaFunction(f, 5).invoke(t);
    }

    @Test
    public void screenValueProviderGivesStoreVmAndSubscriptionOffer() {
        ViewModelStore store = new ViewModelStore();
        // Kind 0 gets a SavedStateHandlesVM from the store; a second provider on the same store
        // returns the same instance, so the model is kept in the store.
        Object vm = new ScreenValueProvider(() -> store, 0).invoke();
        assertTrue(vm instanceof SavedStateHandlesVM);
        assertSame(vm, new ScreenValueProvider(() -> store, 0).invoke());
        Splash splash = Robolectric.buildActivity(Splash.class).get();
        // Kind 6 gives true only when the splash has a billing manager whose subscription list is
        // non-empty. A missing manager, an unset list and an empty list all give false, and one
        // null element is enough for true.
        ScreenValueProvider offer = new ScreenValueProvider(splash, 6);
        assertEquals(false, offer.invoke());
        splash.setBillingManager(new BillingManager(splash, GlobalScope.INSTANCE));
        assertEquals(false, offer.invoke());
        splash.getBillingManager().setSubscriptionDetails(new ArrayList<>());
        assertEquals(false, offer.invoke());
        splash.getBillingManager().getSubscriptionDetails().add(null);
        assertEquals(true, offer.invoke());
    }

    void broadcast(Intent i) {
        // Robolectric queues the broadcast on the main looper; idling runs it so receivers have
        // finished before the caller asserts.
        app.sendBroadcast(i);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
