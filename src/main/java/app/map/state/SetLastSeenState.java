/*
 * State action holding one long timestamp, set by the constructor and returned by getTimestamp.
 */
package app.map.state;

public final class SetLastSeenState extends StateAction {

    public final long timestamp;

    public final long getTimestamp() {
        return this.timestamp;
    }

    public SetLastSeenState(long timestamp) {
        this.timestamp = timestamp;
    }
}
