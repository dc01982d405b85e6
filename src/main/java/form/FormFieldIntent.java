package form;

/** A one-off intent, without data, that EventDispatcher hands to the screen's intent handler. */
public final class FormFieldIntent {
    public static final FormFieldIntent instance = new FormFieldIntent();

    private FormFieldIntent() {
    }
}
