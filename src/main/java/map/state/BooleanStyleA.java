/*
 * Immutable style value carrying one boolean flag fixed at construction.
 */
package map.state;

public final class BooleanStyleA extends StyleValue {
    public final boolean enabled;

    public BooleanStyleA(boolean enabled) {
        this.enabled = enabled;
    }
}
