/*
 * Compose dispose hook whose cleanup is chosen by the int given at construction.
 */
package app.animation4;

import app.map.BaseMapController;

public final class MarkerDisposer implements androidx.compose.runtime.DisposableEffectResult {
    /**
     * kind 0 resets the map, 1 and 2 remove "DepartureMarker", and any other value refreshes the
     * map.
     */
    public final int kind;
    public final BaseMapController map;

    public MarkerDisposer(BaseMapController baseMapController, int i) {
        this.kind = i;
        this.map = baseMapController;
    }

    // Cleans up the map according to the kind this disposer was created with
    @Override
    public final void dispose() {
        switch (this.kind) {
            case 0:
                this.map.reset();
                return;
            case 1:
                this.map.removeMarkerById("DepartureMarker");
                return;
            case 2:
                this.map.removeMarkerById("DepartureMarker");
                return;
            // Negative values and values above 2 also land here.
            default:
                this.map.refresh();
                return;
        }
    }
}
