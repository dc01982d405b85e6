/*
 * Price kinds; isHaggle tells whether a price is the haggle kind.
 */
package app.model3;

public enum PriceType {
    TOTAL,
    APPROXIMATE,
    MINIMUM,
    HAGGLE;

    public final boolean isHaggle() {
        return this == HAGGLE;
    }
}
