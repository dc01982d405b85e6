/*
 * Immutable style value carrying one boolean flag fixed at construction.
 */
package map.state;

public final class BooleanStyleL extends StyleValue {
    public final boolean enabled;

    public BooleanStyleL(boolean enabled) {
        this.enabled = enabled;
    }
}
