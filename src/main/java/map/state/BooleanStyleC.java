/*
 * Immutable style value carrying one boolean flag fixed at construction.
 */
package map.state;

public final class BooleanStyleC extends StyleValue {
    public final boolean enabled;

    public BooleanStyleC(boolean enabled) {
        this.enabled = enabled;
    }
}
