/*
 * Enumerates five transport kinds, PASSENGER through NOTHING.
 */
package app.rennero;

public enum TransportType {
    PASSENGER,
    CARGO,
    PACKAGE,
    CAR_TRUCK,
    NOTHING
}
