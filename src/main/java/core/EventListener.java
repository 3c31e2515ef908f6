/*
 * Callback contract receiving each analytics event's origin, name, parameters and timestamp.
 */
package core;

import android.os.Bundle;

/** Receives each logged analytics event. */
public interface EventListener {
    void onEvent(String origin, String name, Bundle params, long timestamp);
}
