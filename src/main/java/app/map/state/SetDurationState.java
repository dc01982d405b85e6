/*
 * State action holding one long, duration, set by the constructor and returned by getDuration.
 */
package app.map.state;

public final class SetDurationState extends StateAction {

    public final long duration;

    public final long getDuration() {
        return this.duration;
    }

    public SetDurationState(long duration) {
        this.duration = duration;
    }
}
