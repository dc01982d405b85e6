/*
 * State action carrying one boolean, tracking, fixed at construction and exposed through
 * getTracking.
 */
package app.map.state;

public final class LocationTrackingState extends StateAction {

    public final boolean tracking;

    public final boolean getTracking() {
        return this.tracking;
    }

    public LocationTrackingState(boolean tracking) {
        this.tracking = tracking;
    }
}
