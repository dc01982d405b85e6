package app.session;

/** The session was closed: a one-off event, without data, for the screen's handler. */
public final class SessionClosed {
    public static final SessionClosed instance = new SessionClosed();

    private SessionClosed() {
    }
}
