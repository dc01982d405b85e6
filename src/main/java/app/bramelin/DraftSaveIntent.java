package app.bramelin;

/** A one-off intent, without data, that EventDispatcher hands to the screen's intent handler. */
public final class DraftSaveIntent {
    public static final DraftSaveIntent instance = new DraftSaveIntent();

    private DraftSaveIntent() {
    }
}
