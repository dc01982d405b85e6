/*
 * Immutable latitude and longitude pair, compared with Double.compare and hashed as lat*31+lng.
 */
package app.model2;

import support.Errors;

public final class GeoPosition {
    public final double lat;
    public final double lng;

    public GeoPosition(final double lat, final double lng) {
        this.lat = lat;
        this.lng = lng;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this != o) {
            if (!(o instanceof GeoPosition)) {
                return false;
            }
            final GeoPosition geoPosition = (GeoPosition)o;
            if (Double.compare(this.lat, geoPosition.lat) != 0 || Double.compare(this.lng, geoPosition.lng) != 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        final int n = Double.hashCode(this.lat);
        // Zero coordinates hash to 0, but -0.0 hashes to Integer.MIN_VALUE, which agrees with
        // equals treating 0.0 and -0.0 as different.
        return n * 31 + Double.hashCode(this.lng);
    }

    @Override
    public final String toString() {
        // The label is Position rather than the class name, so the text reads Position(lat=...,
        // lng=...).
        final StringBuilder append = new StringBuilder("Position(lat=").append(this.lat).append(", lng=");
        return Errors.appendDoubleAndClose(this.lng, ")", append);
    }
}
