package app.ui.filter;

import app.compose.ComposableLambda;

/**
 * Both lambdas are created once at class load and shared.
 */
public abstract class FilterLambdas {
    public static final ComposableLambda backLambda;
    public static final ComposableLambda filterLambda;

    static {
        backLambda = new ComposableLambda(BackButtonIcon.instance, false, -387441036);
        filterLambda = new ComposableLambda(EditButton.instance, false, -1513074673);
    }
}
