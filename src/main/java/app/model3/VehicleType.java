/*
 * Two data-free vehicle types, CAR and SCOOTER.
 */
package app.model3;

public enum VehicleType {

    CAR,
    SCOOTER,

    ;

}
