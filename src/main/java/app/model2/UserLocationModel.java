/*
 * Immutable device location with latitude, longitude, accuracy and azimuth. equals compares the
 * doubles with Double.compare and the floats with Float.compare, so NaN matches NaN and 0.0
 * differs from -0.0.
 */
package app.model2;

import fenralia.ComposeHelpers;

public final class UserLocationModel {
    public final double lat;
    public final double lng;
    public final float accuracy;
    public final float azimuth;

    public UserLocationModel(final double lat, final double lng, final float accuracy, final float azimuth) {
        this.lat = lat;
        this.lng = lng;
        this.accuracy = accuracy;
        this.azimuth = azimuth;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this != o) {
            if (!(o instanceof UserLocationModel)) {
                return false;
            }
            final UserLocationModel userLocationModel = (UserLocationModel)o;
            if (Double.compare(this.lat, userLocationModel.lat) != 0 || Double.compare(this.lng, userLocationModel.lng) != 0 || Float.compare(this.accuracy, userLocationModel.accuracy) != 0 || Float.compare(this.azimuth, userLocationModel.azimuth) != 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        final int n = Double.hashCode(this.lat);
        final int n2 = Double.hashCode(this.lng);
        // The partial hash ((lat*31)+lng)*31 goes into ComposeHelpers.combineFloatHash with
        // accuracy and 31, and Float.hashCode(azimuth) is added last.
        return Float.hashCode(this.azimuth) + ComposeHelpers.combineFloatHash(this.accuracy, (n * 31 + n2) * 31, 31);
    }

    @Override
    public final String toString() {
        final StringBuilder append = new StringBuilder().append("UserLocationModel(lat=");
        // Assigning to Object boxes each value, and append(Object) then prints it with
        // Double.toString or Float.toString, the same text a primitive append would give.
        final Object lat = this.lat;
        final StringBuilder append2 = append.append(lat).append(", lng=");
        final Object lng = this.lng;
        final StringBuilder append3 = append2.append(lng).append(", accuracy=");
        final Object accuracy = this.accuracy;
        final StringBuilder append4 = append3.append(accuracy).append(", azimuth=");
        final Object azimuth = this.azimuth;
        // The output reads, for example, UserLocationModel(lat=1.0, lng=2.0, accuracy=5.0,
        // azimuth=90.0).
        return new StringBuilder().append(append4.append(azimuth).toString()).append(")").toString();
    }
}
