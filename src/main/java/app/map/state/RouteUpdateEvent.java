/*
 * App event bundling a float zoom level, a GpsPosition route and a VisibleArea camera; the
 * constructor takes zoom, route, camera in that order.
 */
package app.map.state;

import ro.GpsPosition;
import ro.VisibleArea;

public final class RouteUpdateEvent extends AppEvent {

    public final VisibleArea camera;
    public final float zoomLevel;
    public final GpsPosition route;

    public RouteUpdateEvent(float zoomLevel, GpsPosition route, VisibleArea camera) {
        this.route = route;
        this.zoomLevel = zoomLevel;
        this.camera = camera;
    }
}
