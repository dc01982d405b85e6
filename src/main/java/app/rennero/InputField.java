/*
 * Enumerates six input fields, from PRICE through CAR_BRAND.
 */
package app.rennero;

public enum InputField {
    PRICE,
    SEATS,
    COMMENT,
    PRICE_PER_SEAT,
    PRICE_PER_CABIN,
    CAR_BRAND
}
