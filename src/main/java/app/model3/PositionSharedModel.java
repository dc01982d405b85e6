/*
 * Immutable lat and lng pair with value equality, plain getters and a static copy that builds a
 * new instance from another's fields.
 */
package app.model3;

import text.Errors;

public final class PositionSharedModel {

    public final double lat;

    public final double lng;

    public PositionSharedModel(double lat, double lng) {

        this.lat = lat;
        this.lng = lng;
    }

    public final double getLatitude() { return lat; }

    public final double getLongitude() { return lng; }

    /**
     * Returns a distinct object equal to model; a null model throws NullPointerException on the
     * first field read.
     */
    public static PositionSharedModel copy(PositionSharedModel model) {

        double lat = model.lat;
        double lng = model.lng;
        return new PositionSharedModel(lat, lng);
    }

    @Override
    public final boolean equals(Object other) {

        if (this == other) {
            return true;
        }
        if (!(other instanceof PositionSharedModel)) {
            return false;
        }
        PositionSharedModel that = (PositionSharedModel) other;
        // Double.compare makes NaN equal to NaN and 0.0 unequal to -0.0, matching doubleToLongBits
        // in hashCode.
        return Double.compare(lat, that.lat) == 0 && Double.compare(lng, that.lng) == 0;
    }

    @Override
    public final int hashCode() {

        long latBits = Double.doubleToLongBits(lat);
        long lngBits = Double.doubleToLongBits(lng);
        // For (0.0, 0.0) the hash is 0.
        return (int) (latBits ^ latBits >>> 32) * 31 + (int) (lngBits ^ lngBits >>> 32);
    }

    @Override
    public final String toString() {

        StringBuilder builder = new StringBuilder("PositionSharedModel(lat=").append(lat).append(", lng=");
        return Errors.appendDoubleAndFinish(lng, ")", builder);
    }
}
