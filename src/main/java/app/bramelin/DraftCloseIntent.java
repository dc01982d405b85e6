package app.bramelin;

/** A one-off intent, without data, that EventDispatcher hands to the screen's intent handler. */
public final class DraftCloseIntent {
    public static final DraftCloseIntent instance = new DraftCloseIntent();

    private DraftCloseIntent() {
    }
}
