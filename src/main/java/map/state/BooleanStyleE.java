/*
 * Immutable style value carrying one boolean flag fixed at construction.
 */
package map.state;

public final class BooleanStyleE extends StyleValue {
    public final boolean enabled;

    public BooleanStyleE(boolean enabled) {
        this.enabled = enabled;
    }
}
