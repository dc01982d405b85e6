/*
 * State action holding a String plateNumber as passed in, null included, returned by
 * getPlateNumber.
 */
package app.map.state;

public final class SetPlateNumberState extends StateAction {

    public final String plateNumber;

    public final String getPlateNumber() {
        return this.plateNumber;
    }

    public SetPlateNumberState(String plateNumber) {
        this.plateNumber = plateNumber;
    }
}
