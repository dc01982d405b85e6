/*
 * Immutable latitude and longitude pair with value equality and a readable toString. No range is
 * checked, so any double, including NaN, is accepted.
 */
package ro;

import g4.Errors;

public final class GpsPosition {
    public final double latitude;
    public final double longitude;

    public GpsPosition(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GpsPosition)) {
            return false;
        }
        GpsPosition gpsPosition = (GpsPosition) obj;
        // With Double.compare, NaN equals NaN and 0.0 differs from -0.0, which stays consistent
        // with the bit-based hash below.
        return Double.compare(this.latitude, gpsPosition.latitude) == 0 && Double.compare(this.longitude, gpsPosition.longitude) == 0;
    }

    @Override
    public final int hashCode() {
        long doubleToLongBits = Double.doubleToLongBits(this.latitude);
        long doubleToLongBits2 = Double.doubleToLongBits(this.longitude);
        // Each coordinate is folded like Double.hashCode, as its high 32 bits XOR its low 32 bits,
        // and the two are combined as lat * 31 + lon.
        return (((int) (doubleToLongBits ^ (doubleToLongBits >>> 32))) * 31) + ((int) ((doubleToLongBits2 >>> 32) ^ doubleToLongBits2));
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("GpsPosition(lat=");
        sb.append(this.latitude);
        sb.append(", lon=");
        // The longitude and the closing parenthesis are added by Errors.appendAndBuild, which
        // returns the text.
        return Errors.appendAndBuild(this.longitude, ")", sb);
    }
}
