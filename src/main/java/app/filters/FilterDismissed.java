package app.filters;

/** The filter sheet was dismissed: a one-off intent, without data, for the screen's intent handler. */
public final class FilterDismissed {
    public static final FilterDismissed instance = new FilterDismissed();

    private FilterDismissed() {
    }
}
