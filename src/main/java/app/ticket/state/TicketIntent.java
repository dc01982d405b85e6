package app.ticket.state;

/** A one-off intent, without data, that EventDispatcher hands to the screen's intent handler. */
public final class TicketIntent {
    public static final TicketIntent instance = new TicketIntent();

    private TicketIntent() {
    }
}
