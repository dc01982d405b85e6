/*
 * Plain holder for the logger sink copied in when an event is recorded.
 */
package app.tracking;

import app.compose.lazy.DelegatingLogger;

/**
 * 事件记录
 */
public final class EventRecord {

    public DelegatingLogger sink;

}
