/*
 * Immutable car position with latitude, longitude and bearing, compared and hashed field by field.
 */
package app.model2;

import support.Errors;

public final class CarUiModel {
    public final double lat;
    public final double lon;
    public final double bearing;

    public CarUiModel(final double lat, final double lon, final double bearing) {
        this.lat = lat;
        this.lon = lon;
        this.bearing = bearing;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this != o) {
            if (!(o instanceof CarUiModel)) {
                return false;
            }
            final CarUiModel carUiModel = (CarUiModel)o;
            // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, matching
            // Double.hashCode.
            if (Double.compare(this.lat, carUiModel.lat) != 0 || Double.compare(this.lon, carUiModel.lon) != 0 || Double.compare(this.bearing, carUiModel.bearing) != 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        final int n = Double.hashCode(this.lat);
        final int n2 = Double.hashCode(this.lon);
        // Combines the three hashes as ((lat*31)+lon)*31+bearing; a position at 0.0, 0.0, 0.0
        // hashes to 0, because Double.hashCode(0.0) is 0.
        return (n * 31 + n2) * 31 + Double.hashCode(this.bearing);
    }

    @Override
    public final String toString() {
        final StringBuilder append = new StringBuilder("CarUiModel(lat=").append(this.lat).append(", lon=").append(this.lon).append(", bearing=");
        return Errors.appendDoubleAndClose(this.bearing, ")", append);
    }
}
