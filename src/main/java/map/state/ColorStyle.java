/*
 * Immutable style value holding a color packed into a long.
 */
package map.state;

public final class ColorStyle extends StyleValue {
    public final long color;

    public ColorStyle(long color) {
        this.color = color;
    }
}
