/*
 * Immutable StyleBase subtype holding a color packed into a long.
 */
package map.state;

public final class ColorStyleL extends StyleBase {
    public final long color;

    public ColorStyleL(long color) {
        this.color = color;
    }
}
