/*
 * Four vehicle kinds, each carrying a capitalised label such as "CarTruck".
 */
package app.model3;

public enum VehicleKind {

    CARGO("Cargo"),
    PASSENGER("Passenger"),
    PACKAGE("Package"),
    CAR_TRUCK("CarTruck"),

    ;

    public final String label;

    VehicleKind(String label) {
        this.label = label;
    }
}
