package form;

/** A one-off intent, without data, that EventDispatcher hands to the screen's intent handler. */
public final class FormErrorIntent {
    public static final FormErrorIntent instance = new FormErrorIntent();

    private FormErrorIntent() {
    }
}
