/*
 * Immutable map viewport given by top-left and bottom-right latitude and longitude, compared by
 * value. The constructor takes top-left lat, top-left lon, bottom-right lat and bottom-right lon,
 * in that order. Nothing checks that the top-left corner actually lies north or west of the
 * bottom-right one.
 */
package ro;

import g4.Errors;

public final class VisibleArea {
    public final double bottomRightLat;
    public final double bottomRightLon;
    public final double topLeftLat;
    public final double topLeftLon;

    public VisibleArea(double topLeftLat, double topLeftLon, double bottomRightLat, double bottomRightLon) {
        this.topLeftLat = topLeftLat;
        this.topLeftLon = topLeftLon;
        this.bottomRightLat = bottomRightLat;
        this.bottomRightLon = bottomRightLon;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VisibleArea)) {
            return false;
        }
        VisibleArea visibleArea = (VisibleArea) obj;
        // All four coordinates must match under Double.compare, so NaN equals NaN and 0.0 differs
        // from -0.0.
        return Double.compare(this.topLeftLat, visibleArea.topLeftLat) == 0 && Double.compare(this.topLeftLon, visibleArea.topLeftLon) == 0 && Double.compare(this.bottomRightLat, visibleArea.bottomRightLat) == 0 && Double.compare(this.bottomRightLon, visibleArea.bottomRightLon) == 0;
    }

    @Override
    public final int hashCode() {
        long doubleToLongBits = Double.doubleToLongBits(this.topLeftLat);
        long doubleToLongBits2 = Double.doubleToLongBits(this.topLeftLon);
        long doubleToLongBits3 = Double.doubleToLongBits(this.bottomRightLat);
        long doubleToLongBits4 = Double.doubleToLongBits(this.bottomRightLon);
        // Each coordinate is folded like Double.hashCode, and the four are combined as ((tlLat *
        // 31 + tlLon) * 31 + brLat) * 31 + brLon, so swapping the corners changes the hash.
        return (((((((int) (doubleToLongBits ^ (doubleToLongBits >>> 32))) * 31) + ((int) ((doubleToLongBits2 >>> 32) ^ doubleToLongBits2))) * 31) + ((int) ((doubleToLongBits3 >>> 32) ^ doubleToLongBits3))) * 31) + ((int) ((doubleToLongBits4 >>> 32) ^ doubleToLongBits4));
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("VisibleArea(topLeftLat=");
        sb.append(this.topLeftLat);
        sb.append(", topLeftLon=");
        sb.append(this.topLeftLon);
        sb.append(", bottomRightLat=");
        sb.append(this.bottomRightLat);
        sb.append(", bottomRightLon=");
        // The last coordinate and the closing parenthesis are added by Errors.appendAndBuild,
        // which returns the finished text.
        return Errors.appendAndBuild(this.bottomRightLon, ")", sb);
    }
}
