package app.favorite;

import composable.ComposableLambda;

/**
 * Shared static lambda wrapping BackArrowContent.instance, built once at class load.
 */
public abstract class SecondaryIconHolder {
    public static final ComposableLambda secondaryIconLambda = new ComposableLambda(BackArrowContent.instance, false, 1612463290);
}
