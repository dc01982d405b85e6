/*
 * Immutable style holding a float size and a GpsPosition brush, both fixed once constructed.
 */
package map.state;

import ro.GpsPosition;
import ro.VisibleArea;

public final class SizedStyle extends StyleBase {
    public final float size;
    public final GpsPosition brush;

    public SizedStyle(float size, GpsPosition brush, VisibleArea area) {
        this.brush = brush;
        this.size = size;
    }
}
