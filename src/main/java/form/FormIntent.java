package form;

/** A one-off intent, without data, that EventDispatcher hands to the screen's intent handler. */
public final class FormIntent {
    public static final FormIntent instance = new FormIntent();

    private FormIntent() {
    }
}
