/*
 * A single instance, created when the class loads and reached through get, passes each tag and
 * message straight to Log.d.
 */
package app.logging;

import android.util.Log;

/** One shared logger writing debug lines to logcat. */
public final class DebugLogger {
    private static final DebugLogger INSTANCE = new DebugLogger();

    private DebugLogger() {
    }

    public static DebugLogger get() {
        return INSTANCE;
    }

    public void debug(String tag, String message) {
        Log.d(tag, message);
    }
}
