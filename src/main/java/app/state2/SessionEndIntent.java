package app.state2;

/** A one-off intent, without data, that EventDispatcher hands to the screen's intent handler. */
public final class SessionEndIntent {
    public static final SessionEndIntent instance = new SessionEndIntent();

    private SessionEndIntent() {
    }
}
