/*
 * A scooter marker for a parking spot that holds how many scooters it contains and whether it is
 * selected. equals, hashCode and toString cover both fields.
 */
package app.map.marker;

public final class ParkingWithScootersMarker implements ScooterMarker {

    public final int scootersCountInParking;

    public final boolean isSelected;

    public ParkingWithScootersMarker(int i, boolean z) {
        // The count is stored without a check, so zero or negative values are kept as given.
        this.scootersCountInParking = i;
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
        if (!(obj instanceof ParkingWithScootersMarker)) {
            return false;
        }
        ParkingWithScootersMarker parkingWithScootersMarker = (ParkingWithScootersMarker) obj;
        if (this.scootersCountInParking != parkingWithScootersMarker.scootersCountInParking) {
            return false;
        }
        return this.isSelected == parkingWithScootersMarker.isSelected;
    }

    @Override
    public final int hashCode() {
        // Example: count 3 and selected gives 93 + 1231 = 1324, while unselected gives 93 + 1237 =
        // 1330, using Boolean.hashCode's constants.
        return (this.scootersCountInParking * 31) + (this.isSelected ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        return "ParkingWithScootersMarker(scootersCountInParking=" + this.scootersCountInParking + ", isSelected=" + this.isSelected + ')';
    }
}
