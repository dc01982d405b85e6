/*
 * Three estimate kinds, with the same names as the first three HagglePriceType constants.
 */
package app.model2;

public enum PriceEstimateType {
    TOTAL,
    APPROXIMATE,
    MINIMUM;
}
