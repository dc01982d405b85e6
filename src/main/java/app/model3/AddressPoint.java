/*
 * Immutable value holding a coordinate pair and an int number, with equality, hashing and a
 * readable string all built from the three fields.
 */
package app.model3;

import factory.RequestFactory;

public final class AddressPoint {


    public final double lat;


    public final double lon;


    public final int number;


    public AddressPoint(double lat, double lon, int number) {

        this.lat = lat;
        this.lon = lon;
        this.number = number;
    }

    @Override
    public final boolean equals(Object other) {

        if (this == other) {
            return true;
        }
        if (!(other instanceof AddressPoint)) {
            return false;
        }
        AddressPoint that = (AddressPoint) other;
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==,
        // which keeps equals consistent with the bit-based hashCode.
        return Double.compare(lat, that.lat) == 0
                && Double.compare(lon, that.lon) == 0
                && number == that.number;
    }

    @Override
    public final int hashCode() {

        long latBits = Double.doubleToLongBits(lat);
        long lonBits = Double.doubleToLongBits(lon);
        // Folds each double's 64 bits into an int, then combines the parts with factor 31; for
        // (0.0, 0.0, 7) the result is 7.
        return ((int) (latBits ^ latBits >>> 32) * 31 + (int) (lonBits ^ lonBits >>> 32)) * 31 + number;
    }

    @Override
    public final String toString() {

        return RequestFactory.appendIntAndFinish(
                new StringBuilder("AddressPoint(lat=").append(lat).append(", lon=").append(lon).append(", number="),
                number, ")");
    }
}
