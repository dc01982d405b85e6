/*
 * Event carrying one selected flag, fixed at construction.
 */
package app.address.search2;

public final class VisibilityEvent extends Event {
    public final boolean selected;

    public VisibilityEvent(boolean selected) {
        this.selected = selected;
    }
}
