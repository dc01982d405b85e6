/*
 * Six service kinds; each ordinal follows declaration order.
 */
package app.model2;

public enum ServiceType {
    TAXI,
    TECHNIQUE,
    INTERCITY,
    PRINONO,
    DELIVERY,
    SCOOTERS;
}
