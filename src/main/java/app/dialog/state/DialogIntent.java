package app.dialog.state;

/** A one-off intent, without data, that EventDispatcher hands to the screen's intent handler. */
public final class DialogIntent {
    public static final DialogIntent instance = new DialogIntent();

    private DialogIntent() {
    }
}
