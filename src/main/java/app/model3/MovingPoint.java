/*
 * Immutable point with coordinates and an int delta, compared, hashed and printed from all three
 * fields.
 */
package app.model3;

import factory.RequestFactory;

public final class MovingPoint {


    public final double lat;


    public final double lon;


    public final int delta;


    public MovingPoint(double lat, double lon, int delta) {

        this.lat = lat;
        this.lon = lon;
        this.delta = delta;
    }

    @Override
    public final boolean equals(Object other) {

        if (this == other) {
            return true;
        }
        if (!(other instanceof MovingPoint)) {
            return false;
        }
        MovingPoint that = (MovingPoint) other;
        // Double.compare treats NaN as equal to itself and 0.0 as distinct from -0.0, keeping
        // equals in step with the bit-based hash.
        return Double.compare(lat, that.lat) == 0
                && Double.compare(lon, that.lon) == 0
                && delta == that.delta;
    }

    @Override
    public final int hashCode() {

        long latBits = Double.doubleToLongBits(lat);
        long lonBits = Double.doubleToLongBits(lon);
        // Folds each double to 32 bits and combines the parts with factor 31; for (0.0, 0.0, 5)
        // the hash is 5.
        return ((int) (latBits ^ latBits >>> 32) * 31 + (int) (lonBits ^ lonBits >>> 32)) * 31 + delta;
    }

    @Override
    public final String toString() {

        return RequestFactory.appendIntAndFinish(
                new StringBuilder("MovingPoint(lat=").append(lat).append(", lon=").append(lon).append(", delta="),
                delta, ")");
    }
}
