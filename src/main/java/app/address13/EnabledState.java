/*
 * UiEvent carrying a single immutable enabled flag fixed at construction.
 */
package app.address13;

public final class EnabledState extends UiEvent {
    public final boolean enabled;

    public EnabledState(boolean enabled) {
        this.enabled = enabled;
    }
}
