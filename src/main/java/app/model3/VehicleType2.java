/*
 * Vehicle kinds, each carrying a string value such as tow-truck.
 */
package app.model3;

public enum VehicleType2 {
    PASSENGER("passenger"),
    DELIVERY("delivery"),
    CARGO("cargo"),
    TOW_TRUCK("tow-truck");

    public final String value;

    VehicleType2(String value) {
        this.value = value;
    }
}
