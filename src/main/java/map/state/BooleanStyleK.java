/*
 * Immutable style value carrying one boolean flag fixed at construction.
 */
package map.state;

public final class BooleanStyleK extends StyleValue {
    public final boolean enabled;

    public BooleanStyleK(boolean enabled) {
        this.enabled = enabled;
    }
}
