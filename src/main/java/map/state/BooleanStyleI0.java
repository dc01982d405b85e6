/*
 * Immutable StyleBase subtype carrying one boolean flag set at construction.
 */
package map.state;

public final class BooleanStyleI0 extends StyleBase {
    public final boolean enabled;

    public BooleanStyleI0(boolean enabled) {
        this.enabled = enabled;
    }
}
