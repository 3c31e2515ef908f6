/*
 * One abstract method, so a lambda can implement it.
 */
package app.tracker;

import android.content.Intent;

/** Receives each intent that MultiBroadcastReceiver (kind 1) gets. */
public interface BroadcastTracker {
    void onBroadcastReceive(Intent intent);
}
