/*
 * A marker type that carries one integer speed limit. Instances are equal exactly when their
 * limits match, hash to Integer.hashCode of the limit, and print as
 * LowSpeedZonePolygon(speedLimit=N).
 */
package app.map.marker;

import app.text.RequestFactory;

public final class LowSpeedZonePolygon implements MarkerType {

    public final int speedLimit;

    public LowSpeedZonePolygon(int i) {
        // No range is checked, so zero or negative limits are stored as given.
        this.speedLimit = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LowSpeedZonePolygon)) {
            return false;
        }
        LowSpeedZonePolygon lowSpeedZonePolygon = (LowSpeedZonePolygon) obj;
        if (this.speedLimit != lowSpeedZonePolygon.speedLimit) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.speedLimit);
    }

    @Override
    public final String toString() {
        return RequestFactory.appendIntAndToString(new StringBuilder("LowSpeedZonePolygon(speedLimit="), this.speedLimit, ")");
    }
}
