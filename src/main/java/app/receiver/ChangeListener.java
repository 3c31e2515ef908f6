/*
 * Takes no arguments, so implementers must read what changed themselves.
 */
package app.receiver;

/** Told by MultiBroadcastReceiver (kind 0) that the broadcast it watches arrived. */
public interface ChangeListener {
    void onChange();
}
