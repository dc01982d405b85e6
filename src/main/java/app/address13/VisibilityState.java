/*
 * UiEvent carrying a single immutable visible flag fixed at construction.
 */
package app.address13;

public final class VisibilityState extends UiEvent {
    public final boolean visible;

    public VisibilityState(boolean visible) {
        this.visible = visible;
    }
}
