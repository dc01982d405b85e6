package app.intercity.address;

import app.composables.ComposableLambda;

public abstract class ComposableContentHolder {
    /**
     * One shared lambda around MviScreenContent.INSTANCE, created once when the class loads.
     */
    public static final ComposableLambda composableLambda = new ComposableLambda(MviScreenContent.INSTANCE, false, 1054150536);
}
