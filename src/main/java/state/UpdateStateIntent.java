package state;

/** A one-off intent, without data, that EventDispatcher hands to the screen's intent handler. */
public final class UpdateStateIntent {
    public static final UpdateStateIntent instance = new UpdateStateIntent();

    private UpdateStateIntent() {
    }
}
