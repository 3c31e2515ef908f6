/*
 * One mutable map shared by reference; the class does no locking of its own.
 */
package app.broadcast;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;

import java.util.HashMap;
import java.util.Map;

/**
 * Receivers with the filter each listens on; MultiBroadcastReceiver (kind 3) hands a broadcast to
 * those whose filter has its action. Change it only while holding the lock on the registry.
 */
public class ReceiverRegistry {
    /**
     * Keyed by receiver, so adding one again replaces its filter.
     */
    public final Map<BroadcastReceiver, IntentFilter> receivers = new HashMap<>();
}
