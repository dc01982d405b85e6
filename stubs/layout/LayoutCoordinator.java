// Stands in for Compose's NodeCoordinator as a holder of the real LayoutCoordinates.
package layout;

import androidx.compose.ui.layout.LayoutCoordinates;

public final class LayoutCoordinator {

    public final LayoutCoordinates coordinates;

    public LayoutCoordinator(LayoutCoordinates coordinates) {
        this.coordinates = coordinates;
    }
}
