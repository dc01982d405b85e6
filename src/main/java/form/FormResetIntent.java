package form;

/** A one-off intent, without data, that EventDispatcher hands to the screen's intent handler. */
public final class FormResetIntent {
    public static final FormResetIntent instance = new FormResetIntent();

    private FormResetIntent() {
    }
}
