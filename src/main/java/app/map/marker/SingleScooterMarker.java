/*
 * A scooter marker for one scooter that holds its battery percentage as a float and a selection
 * flag. Value equality and hashing cover both fields.
 */
package app.map.marker;

public final class SingleScooterMarker implements ScooterMarker {

    public final float batteryPercent;

    public final boolean isSelected;

    public SingleScooterMarker(float f, boolean z) {
        // No range is enforced on the battery value.
        this.batteryPercent = f;
        this.isSelected = z;
    }

    @Override
    public final boolean isSelected() {
        return this.isSelected;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SingleScooterMarker)) {
            return false;
        }
        SingleScooterMarker singleScooterMarker = (SingleScooterMarker) obj;
        // Float.compare treats NaN as equal to itself and 0.0 as unequal to -0.0, which matches
        // floatToIntBits in hashCode, so equal markers always hash alike.
        if (Float.compare(this.batteryPercent, singleScooterMarker.batteryPercent) != 0) {
            return false;
        }
        return this.isSelected == singleScooterMarker.isSelected;
    }

    @Override
    public final int hashCode() {
        return (Float.floatToIntBits(this.batteryPercent) * 31) + (this.isSelected ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        return "SingleScooterMarker(batteryPercent=" + this.batteryPercent + ", isSelected=" + this.isSelected + ')';
    }
}
