package app.gallery;

import composition.ComposableLambda;

public abstract class SearchLambdaHolder {

    /**
     * One shared wrapper around PlaceholderItemLambda.first, created when the class loads.
     */
    public static final ComposableLambda instance = new ComposableLambda(PlaceholderItemLambda.first, false, 1768278610);
}
