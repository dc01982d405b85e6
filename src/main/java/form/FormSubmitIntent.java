package form;

/** A one-off intent, without data, that EventDispatcher hands to the screen's intent handler. */
public final class FormSubmitIntent {
    public static final FormSubmitIntent instance = new FormSubmitIntent();

    private FormSubmitIntent() {
    }
}
