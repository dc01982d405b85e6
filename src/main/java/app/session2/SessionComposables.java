package app.session2;

import app.composition.ComposableLambda;

public abstract class SessionComposables {
    public static final ComposableLambda composable;

    static {
        SessionScreen sessionScreen = SessionScreen.instance;
        // Built once at class initialisation around the shared SessionScreen instance.
        ComposableLambda lambda = new ComposableLambda(sessionScreen, false, -1579133285);
        composable = lambda;
    }
}
