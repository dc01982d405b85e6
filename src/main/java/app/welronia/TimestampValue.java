/*
 * A BackEvent carrying one millisecond timestamp, fixed in the constructor.
 */
package app.welronia;

import app.events3.BackEvent;

public final class TimestampValue implements BackEvent {
    public final long timeMillis;

    public TimestampValue(long j) {
        this.timeMillis = j;
    }
}
