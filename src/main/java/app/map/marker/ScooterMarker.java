package app.map.marker;

/**
 * A MarkerType that also reports whether the marker is selected.
 */
public interface ScooterMarker extends MarkerType {
    boolean isSelected();
}
