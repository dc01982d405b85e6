/*
 * Immutable latitude and longitude pair with value equality, hashing and a text form over both
 * coordinates.
 */
package app.model3;

import textutil.Errors;

public final class PointSharedModel {
    public final double lat;
    public final double lon;

    public PointSharedModel(double lat, double lon) {
        this.lat = lat;
        this.lon = lon;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PointSharedModel)) {
            return false;
        }
        PointSharedModel pointSharedModel = (PointSharedModel) obj;
        // Double.compare treats NaN as equal to itself and 0.0 as different from -0.0, unlike the
        // == operator.
        return Double.compare(this.lat, pointSharedModel.lat) == 0 && Double.compare(this.lon, pointSharedModel.lon) == 0;
    }

    @Override
    public final int hashCode() {
        // Each coordinate's 64 bits are folded to 32 by xoring the high and low halves, then
        // combined as lat hash times 31 plus lon hash; the point (0.0, 0.0) hashes to 0.
        long latBits = Double.doubleToLongBits(this.lat);
        int i = ((int) (latBits ^ (latBits >>> 32))) * 31;
        long lonBits = Double.doubleToLongBits(this.lon);
        return i + ((int) (lonBits ^ (lonBits >>> 32)));
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("PointSharedModel(lat=");
        sb.append(this.lat);
        sb.append(", lon=");
        return Errors.appendDouble(this.lon, ")", sb);
    }
}
