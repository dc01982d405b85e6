/*
 * State action carrying one float zoom, with no range check, returned by getZoom.
 */
package app.map.state;

public final class SetZoomEvent extends StateAction {

    public final float zoom;

    public final float getZoom() {
        return this.zoom;
    }

    public SetZoomEvent(float zoom) {
        this.zoom = zoom;
    }
}
