package app.state2;

/** A one-off intent, without data, that EventDispatcher hands to the screen's intent handler. */
public final class SessionIntent {
    public static final SessionIntent instance = new SessionIntent();

    private SessionIntent() {
    }
}
