package app.gallery;

import composition.ComposableLambda;

public abstract class MapLambdaCache {

    /**
     * Shared wrapper for ScreenLambda kind 0, which draws nothing.
     */
    public static final ComposableLambda instance = new ComposableLambda(ScreenLambda.instanceOne, false, 583514753);
}
