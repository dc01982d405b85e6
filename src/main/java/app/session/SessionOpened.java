package app.session;

/** The session was opened: a one-off event, without data, for the screen's handler. */
public final class SessionOpened {
    public static final SessionOpened instance = new SessionOpened();

    private SessionOpened() {
    }
}
