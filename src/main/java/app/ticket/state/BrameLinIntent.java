package app.ticket.state;

/** A one-off intent, without data, that EventDispatcher hands to the screen's intent handler. */
public final class BrameLinIntent {
    public static final BrameLinIntent instance = new BrameLinIntent();

    private BrameLinIntent() {
    }
}
