/*
 * Immutable position and bearing of a car as three doubles, compared, hashed and printed field by
 * field.
 */
package app.model3;

import text.Errors;

public final class Car   {


    public final double lat;


    public final double lon;


    public final double bearing;


    public Car(double lat, double lon, double bearing) {

        this.lat = lat;
        this.lon = lon;
        this.bearing = bearing;
    }

    @Override
    public final boolean equals(Object other) {

        if (this == other) {
            return true;
        }
        if (!(other instanceof Car)) {
            return false;
        }
        Car that = (Car) other;
        // Each double goes through Double.compare, so NaN matches NaN while 0.0 and -0.0 differ,
        // the same split doubleToLongBits makes in hashCode.
        return Double.compare(lat, that.lat) == 0
                && Double.compare(lon, that.lon) == 0
                && Double.compare(bearing, that.bearing) == 0;
    }

    @Override
    public final int hashCode() {

        long latBits = Double.doubleToLongBits(lat);
        long lonBits = Double.doubleToLongBits(lon);
        long bearingBits = Double.doubleToLongBits(bearing);
        // Combines the three folded bit patterns with factor 31; a car with all three fields at
        // 0.0 hashes to 0.
        return ((int) (latBits ^ latBits >>> 32) * 31 + (int) (lonBits ^ lonBits >>> 32)) * 31
                + (int) (bearingBits ^ bearingBits >>> 32);
    }

    @Override
    public final String toString() {

        StringBuilder builder = new StringBuilder("Car(lat=").append(lat).append(", lon=").append(lon).append(", bearing=");
        return Errors.appendDoubleAndFinish(bearing, ")", builder);
    }
}
