package app.tickets;

import app.ui4.ScreenState;

/**
 * The tickets screen state shown when the connection is lost while loading.
 */
public final class TicketsState extends ScreenState {
    public static final TicketsState value = new TicketsState();

    private TicketsState() {
    }
}
