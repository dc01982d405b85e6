package app.gallery;

import composition.ComposableLambda;

public abstract class RouteLambdaCache {

    /**
     * One shared wrapper around PlaceholderItemLambda.second, created when the class loads.
     */
    public static final ComposableLambda instance = new ComposableLambda(PlaceholderItemLambda.second, false, -1883238510);
}
