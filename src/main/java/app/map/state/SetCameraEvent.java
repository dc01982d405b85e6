/*
 * App event holding the GpsPosition target passed to its constructor.
 */
package app.map.state;

import ro.GpsPosition;

public final class SetCameraEvent extends AppEvent {

    public final GpsPosition target;

    public SetCameraEvent(GpsPosition target) {
        this.target = target;
    }
}
