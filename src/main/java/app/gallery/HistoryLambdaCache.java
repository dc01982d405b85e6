package app.gallery;

import composition.ComposableLambda;

public abstract class HistoryLambdaCache {

    /**
     * Shared wrapper for ScreenLambda kind 1, the linear progress bar.
     */
    public static final ComposableLambda instance = new ComposableLambda(ScreenLambda.instanceTwo, false, -1834242551);
}
