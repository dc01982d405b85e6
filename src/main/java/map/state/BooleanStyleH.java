/*
 * Immutable StyleBase subtype carrying one boolean flag set at construction.
 */
package map.state;

public final class BooleanStyleH extends StyleBase {
    public final boolean enabled;

    public BooleanStyleH(boolean enabled) {
        this.enabled = enabled;
    }
}
