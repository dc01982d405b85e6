package app.entry2;

/** A one-off intent, without data, that EventDispatcher hands to the screen's intent handler. */
public final class EntryIntent {
    public static final EntryIntent instance = new EntryIntent();

    private EntryIntent() {
    }
}
