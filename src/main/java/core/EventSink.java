/*
 * Forwarding contract: each event leaves as an integer code and a Bundle.
 */
package core;

import android.os.Bundle;

/** Where forwarded events go, as a message code with its data. */
public interface EventSink {
    void post(int what, Bundle data);
}
