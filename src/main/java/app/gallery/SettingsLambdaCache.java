package app.gallery;

import composition.ComposableLambda;

public abstract class SettingsLambdaCache {

    /**
     * Shared wrappers for ScreenLambda kind 2, the history label, and kind 3, the back arrow.
     */
    public static final ComposableLambda instance = new ComposableLambda(ScreenLambda.instanceThree, false, 1310269430);
    public static final ComposableLambda instanceTwo = new ComposableLambda(ScreenLambda.instanceFour, false, -438706950);
}
