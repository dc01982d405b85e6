/*
 * One shared rectangle spanning minus one to one on both axes.
 */
package camera.surface;

import android.graphics.RectF;

public abstract class UnitBounds {
    public static final RectF unitRect = new RectF(-1.0f, -1.0f, 1.0f, 1.0f);
}
