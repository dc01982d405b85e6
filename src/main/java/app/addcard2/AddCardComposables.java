package app.addcard2;

import app.composition.ComposableLambda;

public abstract class AddCardComposables {
    public static final ComposableLambda composable;

    static {
        AddCardScreen addCardScreen = AddCardScreen.instance;
        // Built once at class initialisation around the shared AddCardScreen instance.
        ComposableLambda lambda = new ComposableLambda(addCardScreen, false, 1033154567);
        composable = lambda;
    }
}
