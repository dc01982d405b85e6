package app.update.screen;

import lambdas.ComposableContent;

public abstract class UpdateScreenComposables {

    /**
     * Shared static wrapper around UpdateScreenContent.INSTANCE, created once at class load.
     */
    public static final ComposableContent UPDATE_SCREEN_LAMBDA = new ComposableContent(UpdateScreenContent.INSTANCE, false, 1451253081);
}
