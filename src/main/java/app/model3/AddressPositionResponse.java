/*
 * Immutable latitude and longitude pair with value equality; toString labels it
 * AddressPositionResponseSharedModel rather than the class name, which matters when searching
 * logs.
 */
package app.model3;

import text.Errors;

public final class AddressPositionResponse {


    public final double lat;


    public final double lon;


    public AddressPositionResponse(double lat, double lon) {

        this.lat = lat;
        this.lon = lon;
    }

    @Override
    public final boolean equals(Object other) {

        if (this == other) {
            return true;
        }
        if (!(other instanceof AddressPositionResponse)) {
            return false;
        }
        AddressPositionResponse that = (AddressPositionResponse) other;
        // Double.compare makes NaN equal to NaN and 0.0 unequal to -0.0, matching the
        // doubleToLongBits hash below.
        return Double.compare(lat, that.lat) == 0 && Double.compare(lon, that.lon) == 0;
    }

    @Override
    public final int hashCode() {

        long latBits = Double.doubleToLongBits(lat);
        long lonBits = Double.doubleToLongBits(lon);
        // For (0.0, 0.0) the hash is 0, since doubleToLongBits(0.0) is 0.
        return (int) (latBits ^ latBits >>> 32) * 31 + (int) (lonBits ^ lonBits >>> 32);
    }

    @Override
    public final String toString() {

        StringBuilder builder = new StringBuilder("AddressPositionResponseSharedModel(lat=").append(lat).append(", lon=");
        return Errors.appendDoubleAndFinish(lon, ")", builder);
    }
}
