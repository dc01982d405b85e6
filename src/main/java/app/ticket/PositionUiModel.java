/*
 * Value type for a latitude and longitude pair, with equality and hashing built on both doubles.
 */
package app.ticket;

import errors.Errors;

public final class PositionUiModel {
    public final double latitude;
    public final double longitude;

    public PositionUiModel(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PositionUiModel)) {
            return false;
        }
        PositionUiModel positionUiModel = (PositionUiModel) obj;
        // Double.compare treats NaN as equal to NaN and 0.0 as unequal to -0.0, which matches
        // Double.hashCode, so equal objects hash alike.
        return Double.compare(this.latitude, positionUiModel.latitude) == 0 && Double.compare(this.longitude, positionUiModel.longitude) == 0;
    }

    @Override
    public final int hashCode() {
        // Computes latitude's hash times 31 plus longitude's hash.
        return Double.hashCode(this.longitude) + (Double.hashCode(this.latitude) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("PositionUiModel(lat=");
        sb.append(this.latitude);
        sb.append(", lan=");
        // Longitude is written under the label lan and then passed, with the closing parenthesis,
        // to Errors.appendAndBuild.
        return Errors.appendAndBuild(this.longitude, ")", sb);
    }
}
