package app.reducers2;

/** The filters were cleared: a one-off intent, without data, for the screen's intent handler. */
public final class FilterCleared {
    public static final FilterCleared instance = new FilterCleared();

    private FilterCleared() {
    }
}
