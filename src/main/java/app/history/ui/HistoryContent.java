package app.history.ui;

public abstract class HistoryContent {
    /**
     * One static wrapper around HistoryComposable.INSTANCE, created at class load.
     */
    public static final n2.b_2 composableLambda = new n2.b_2(HistoryComposable.INSTANCE, false, -985395785);
}
