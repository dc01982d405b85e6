/*
 * Sixteen data-free car colours; ordinal follows declaration order, with WHITE first.
 */
package app.model3;

public enum CarColor {

    WHITE,
    BEIGE,
    GREY,
    SILVERY,
    BROWN,
    BLACK,
    GREEN,
    YELLOW,
    GOLDEN,
    RED,
    VINOUS,
    PINK,
    BLUE,
    PURPLE,
    TURQUOISE,
    ORANGE,

    ;


}
