package app.bramelin;

/** A one-off intent, without data, that EventDispatcher hands to the screen's intent handler. */
public final class DraftLoadIntent {
    public static final DraftLoadIntent instance = new DraftLoadIntent();

    private DraftLoadIntent() {
    }
}
