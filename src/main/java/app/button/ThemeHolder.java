package app.button;

import composable.ComposableLambda;

public abstract class ThemeHolder {
    /**
     * Shared static lambda wrapping CloseButtonContent.instance, built once at class load.
     */
    public static final ComposableLambda contentLambda = new ComposableLambda(CloseButtonContent.instance, false, -2124334182);
}
