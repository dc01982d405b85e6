/*
 * Event carrying one refreshing flag, fixed at construction.
 */
package app.address.search2;

public final class RefreshEvent extends Event {
    public final boolean refreshing;

    public RefreshEvent(boolean refreshing) {
        this.refreshing = refreshing;
    }
}
