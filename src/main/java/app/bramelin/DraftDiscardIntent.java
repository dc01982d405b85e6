package app.bramelin;

/** A one-off intent, without data, that EventDispatcher hands to the screen's intent handler. */
public final class DraftDiscardIntent {
    public static final DraftDiscardIntent instance = new DraftDiscardIntent();

    private DraftDiscardIntent() {
    }
}
