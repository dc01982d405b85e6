/*
 * App event carrying one long, timeMillis, read from the field.
 */
package app.map.state;

public final class SetTimeEvent extends AppEvent {

    public final long timeMillis;

    public SetTimeEvent(long timeMillis) {
        this.timeMillis = timeMillis;
    }
}
