// Stands in for Compose's boundsInRoot; hands on to LayoutCoordinatesKt.
package coords;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.layout.LayoutCoordinatesKt;
import layout.LayoutCoordinator;

public final class CoordinateUtils {

    public static Rect boundsOf(LayoutCoordinator coordinator) {
        return LayoutCoordinatesKt.boundsInRoot(coordinator.coordinates);
    }

    private CoordinateUtils() {}
}
