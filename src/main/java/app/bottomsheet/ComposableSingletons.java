package app.bottomsheet;

public abstract class ComposableSingletons {
    /**
     * Shared default content lambda, built once around the empty composable.
     */
    public static final n2.b_2 DEFAULT_CONTENT = new n2.b_2(EmptyComposable.INSTANCE, false, 1194084326);
}
