/*
 * Immutable style value carrying one boolean flag fixed at construction.
 */
package map.state;

public final class BooleanStyleJ extends StyleValue {
    public final boolean enabled;

    public BooleanStyleJ(boolean enabled) {
        this.enabled = enabled;
    }
}
