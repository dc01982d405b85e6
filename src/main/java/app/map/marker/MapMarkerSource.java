/*
 * Extends ParkingInfo with a label string and a Scooter returned as the source.
 */
package app.map.marker;

public interface MapMarkerSource extends ParkingInfo {
    String getLabel();

    Scooter getSource();
}
