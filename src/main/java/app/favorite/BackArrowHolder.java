package app.favorite;

import composable.ComposableLambda;

/**
 * Shared static lambda wrapping SaveButtonContent.instance, built once at class load.
 */
public abstract class BackArrowHolder {
    public static final ComposableLambda backArrowLambda = new ComposableLambda(SaveButtonContent.instance, false, -1896482935);
}
