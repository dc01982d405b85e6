package app.reducers2;

/** A filter was switched on or off: a one-off intent, without data, for the screen's intent handler. */
public final class FilterToggled {
    public static final FilterToggled instance = new FilterToggled();

    private FilterToggled() {
    }
}
