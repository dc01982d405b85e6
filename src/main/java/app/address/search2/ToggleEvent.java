/*
 * Event carrying one visible flag, fixed at construction.
 */
package app.address.search2;

public final class ToggleEvent extends Event {
    public final boolean visible;

    public ToggleEvent(boolean visible) {
        this.visible = visible;
    }
}
