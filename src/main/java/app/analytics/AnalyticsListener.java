/*
 * Forwards analytics events to one of two targets, picked by kind. Kind 0 treats target as a v_2
 * and posts message 2 only for names in its a set; the event name goes under "events", mapped
 * through NameLookup when a match exists. Any other kind treats target as a ServiceHolder and
 * posts message 3 with the name, timestamp and params. It skips events with a null origin and
 * names in EventFilter.blockedEvents. The casts throw ClassCastException if target does not match
 * kind.
 */
package app.analytics;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.zzjb;
import com.google.firebase.messaging.v_2;

import app.receiver.ServiceHolder;

import java.util.Set;

import core.EventListener;
import events.EventNames;
import lookup.NameLookup;

public final class AnalyticsListener implements EventListener {
    public final int kind;
    public final Object target;

    public AnalyticsListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onEvent(String origin, String name, Bundle bundle, long timestamp) {
        Object target = this.target;
        switch (this.kind) {
            case 0:
                v_2 messaging = (v_2) target;
                if (((Set) messaging.a).contains(name)) {
                    Bundle data = new Bundle();
                    zzjb filter = EventFilter.blockedEvents;
                    String mapped = NameLookup.find(name, EventNames.lookupKeys, EventNames.lookupValues);
                    // When the lookup finds no match, the raw name is sent, so unmapped events
                    // still go out.
                    data.putString("events", mapped != null ? mapped : name);
                    messaging.b.post(2, data);
                }
                return;
            default:
                // Both checks exit before a bundle is built, so a dropped event costs nothing and
                // posts nothing.
                if (origin == null || EventFilter.blockedEvents.contains(name)) {
                    return;
                }
                Bundle data = new Bundle();
                data.putString("name", name);
                data.putLong("timestampInMillis", timestamp);
                data.putBundle("params", bundle);
                ((ServiceHolder) target).service.post(3, data);
        }
    }
}
