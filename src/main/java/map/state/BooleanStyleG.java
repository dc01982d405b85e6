/*
 * Immutable style value carrying one boolean flag fixed at construction.
 */
package map.state;

public final class BooleanStyleG extends StyleValue {
    public final boolean enabled;

    public BooleanStyleG(boolean enabled) {
        this.enabled = enabled;
    }
}
