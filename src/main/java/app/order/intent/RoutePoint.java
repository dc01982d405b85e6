/*
 * Immutable triple of lat, lon and delta doubles with value equality; its text form is labelled
 * Path.
 */
package app.order.intent;

import textutil.Errors;

public final class RoutePoint {
    public final double lat;
    public final double lon;
    public final double delta;

    public RoutePoint(double lat, double lon, double delta) {
        this.lat = lat;
        this.lon = lon;
        this.delta = delta;
    }

    @Override
    public final boolean equals(Object obj) {
        if(this == obj) {
            return true;
        } else if(!(obj instanceof RoutePoint)) {
            return false;
        } else {
            RoutePoint other = (RoutePoint)obj;
            // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0. This keeps
            // equals consistent with the Double.hashCode values used below.
            if(Double.compare(this.lat, other.lat) != 0) {
                return false;
            } else if(Double.compare(this.lon, other.lon) != 0) {
                return false;
            } else {
                return Double.compare(this.delta, other.delta) == 0;
            }
        }
    }

    @Override
    public final int hashCode() {
        // The result is (hash(lat)*31 + hash(lon))*31 + hash(delta). Each hash folds the double's
        // 64-bit pattern, so field order changes the result.
        int result = Double.valueOf(this.lat).hashCode();
        result = result * 31 + Double.valueOf(this.lon).hashCode();
        result = result * 31 + Double.valueOf(this.delta).hashCode();
        return result;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("Path(lat=").append(this.lat).append(", lon=").append(this.lon).append(", delta=");
        // delta is appended last, followed by the closing parenthesis.
        return Errors.appendDouble(this.delta, ")", builder);
    }
}
