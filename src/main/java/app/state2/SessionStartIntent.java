package app.state2;

/** A one-off intent, without data, that EventDispatcher hands to the screen's intent handler. */
public final class SessionStartIntent {
    public static final SessionStartIntent instance = new SessionStartIntent();

    private SessionStartIntent() {
    }
}
