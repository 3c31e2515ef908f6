/*
 * A plain mutable flag, false until set; nothing here locks it.
 */
package app.presence;

/** Whether the user is at the device: set on unlock, cleared when the screen goes off. */
public class UserPresenceTracker {
    public boolean userPresent;
}
