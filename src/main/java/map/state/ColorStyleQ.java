/*
 * Immutable style value holding a color packed into a long.
 */
package map.state;

public final class ColorStyleQ extends StyleValue {
    public final long color;

    public ColorStyleQ(long color) {
        this.color = color;
    }
}
