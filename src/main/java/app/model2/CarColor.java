/*
 * Sixteen car colour constants; each ordinal follows declaration order, so reordering them changes
 * the ordinals.
 */
package app.model2;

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
    ORANGE;
}
