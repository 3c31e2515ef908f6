/*
 * A mutable field, null until assigned, with no guard across threads.
 */
package app.receiver;

import core.EventSink;

/** Holds the sink that AnalyticsListener posts its forwarded events to. */
public class ServiceHolder {
    public EventSink service;
}
