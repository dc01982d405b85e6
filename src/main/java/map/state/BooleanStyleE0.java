/*
 * Immutable StyleBase subtype carrying one boolean flag set at construction.
 */
package map.state;

public final class BooleanStyleE0 extends StyleBase {
    public final boolean enabled;

    public BooleanStyleE0(boolean enabled) {
        this.enabled = enabled;
    }
}
