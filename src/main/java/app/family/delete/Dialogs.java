package app.family.delete;

import app.composable.ComposableLambda;

public abstract class Dialogs {
    public static final ComposableLambda composableContent;

    static {
        // Built once at class load around the shared ViewModelHost instance.
        composableContent = new ComposableLambda(ViewModelHost.INSTANCE, false, 1346013462);
    }
}
