/*
 * State action holding one RouteSegment, named location, set by the constructor and returned
 * unchanged by getLocation.
 */
package app.map.state;

import app.model2.RouteSegment;

public final class SetUserLocationEvent extends StateAction {

    public final RouteSegment location;

    public final RouteSegment getLocation() {
        return this.location;
    }

    public SetUserLocationEvent(RouteSegment location) {
        this.location = location;
    }
}
