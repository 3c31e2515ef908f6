/*
 * Fixed table that maps short event names to reported names by position, so edits must touch both
 * arrays alike: removing "_e" alone would map "_f" to user_engagement.
 */
package events;

/** Short internal event names (lookupKeys) and the public names they are reported under (lookupValues), pairwise. */
public final class EventNames {
    public static final String[] lookupKeys = {"_s", "_e", "_f", "_v", "_in", "_au", "_cd", "_ou"};
    public static final String[] lookupValues = {"session_start", "user_engagement", "first_open", "first_visit",
            "app_install", "app_update", "app_clear_data", "os_update"};

    private EventNames() {
    }
}
