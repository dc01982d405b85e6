/*
 * Four estimate kinds: total, approximate, minimum, and a haggle option.
 */
package app.model3;

public enum EstimateType {
    TOTAL,
    APPROXIMATE,
    MINIMUM,
    HAGGLE
}
