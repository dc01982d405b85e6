/*
 * Four price kinds; the first three have the same names as the PriceEstimateType constants, and
 * HAGGLE is extra.
 */
package app.model2;

public enum HagglePriceType {
    TOTAL,
    APPROXIMATE,
    MINIMUM,
    HAGGLE;
}
