/*
 * Immutable latitude and longitude pair, compared with Double.compare and hashed as lat*31+lon.
 */
package app.model2;

import support.Errors;

public final class PointUiModel {
    public final double lat;
    public final double lon;

    public PointUiModel(final double lat, final double lon) {
        this.lat = lat;
        this.lon = lon;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this != o) {
            if (!(o instanceof PointUiModel)) {
                return false;
            }
            final PointUiModel pointUiModel = (PointUiModel)o;
            // NaN equals NaN here, while 0.0 and -0.0 differ, consistent with Double.hashCode.
            if (Double.compare(this.lat, pointUiModel.lat) != 0 || Double.compare(this.lon, pointUiModel.lon) != 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        final int n = Double.hashCode(this.lat);
        // For example, (0.0, 0.0) hashes to 0, but (-0.0, 0.0) hashes to Integer.MIN_VALUE*31,
        // which overflows to 0x80000000 multiplied modulo 2^32.
        return n * 31 + Double.hashCode(this.lon);
    }

    @Override
    public final String toString() {
        final StringBuilder append = new StringBuilder("PointUiModel(lat=").append(this.lat).append(", lon=");
        return Errors.appendDoubleAndClose(this.lon, ")", append);
    }
}
