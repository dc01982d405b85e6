/*
 * Event carrying one loading flag, fixed at construction.
 */
package app.address.search2;

public final class LoadingEvent extends Event {
    public final boolean loading;

    public LoadingEvent(boolean loading) {
        this.loading = loading;
    }
}
