/*
 * Immutable style value carrying one boolean flag fixed at construction.
 */
package map.state;

public final class BooleanStyleI extends StyleValue {
    public final boolean enabled;

    public BooleanStyleI(boolean enabled) {
        this.enabled = enabled;
    }
}
