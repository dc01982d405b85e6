/*
 * Three data-free price modes: TOTAL, APPROXIMATE and MINIMUM.
 */
package app.model3;

public enum PriceMode {

    TOTAL,
    APPROXIMATE,
    MINIMUM,

    ;

}
