/*
 * Immutable BaseState carrying one boolean flag, set at construction.
 */
package app.state2;

public final class BooleanState extends BaseState {
    public final boolean enabled;

    public BooleanState(boolean enabled) {
        this.enabled = enabled;
    }
}
