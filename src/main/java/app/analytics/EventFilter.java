/*
 * Static holder, never instantiated, for one shared zzjb of event names built when the class
 * loads.
 */
package app.analytics;

import com.google.android.gms.internal.measurement.zzjb;

public final class EventFilter {
    // Events the system reports about the app itself; AnalyticsListener never forwards them.
    public static final zzjb blockedEvents = new zzjb("app_clear_data", "app_exception", "app_remove", "error", "os_update");

    private EventFilter() {
    }
}
