/*
 * Singleton closed state of a context menu status, printed as Closed.
 */
package app.contextmenu;

public final class ClosedStatus extends ContextMenuStatus {
    public static final ClosedStatus INSTANCE = new ClosedStatus();

    @Override
    public final String toString() {
        return "Closed";
    }
}
