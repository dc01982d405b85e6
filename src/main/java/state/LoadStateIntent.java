package state;

/** A one-off intent, without data, that EventDispatcher hands to the screen's intent handler. */
public final class LoadStateIntent {
    public static final LoadStateIntent instance = new LoadStateIntent();

    private LoadStateIntent() {
    }
}
