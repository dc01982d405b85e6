/*
 * Immutable StyleBase subtype holding one float size set at construction.
 */
package map.state;

public final class SizeStyle extends StyleBase {
    public final float size;

    public SizeStyle(float size) {
        this.size = size;
    }
}
