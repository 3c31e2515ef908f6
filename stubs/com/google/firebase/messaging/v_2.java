// Stand-in for Firebase Messaging's analytics connector: the event names it registered and the sink it reads (outside code).
package com.google.firebase.messaging;

import java.util.Set;

import core.EventSink;

public final class v_2 {
    public final Set<String> a;
    public final EventSink b;

    public v_2(Set<String> a, EventSink b) {
        this.a = a;
        this.b = b;
    }
}
