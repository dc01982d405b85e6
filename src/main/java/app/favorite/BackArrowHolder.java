package app.favorite;

import androidx.compose.runtime.internal.ComposableLambda;

/**
 * Shared static lambda wrapping SaveButtonContent.INSTANCE, built once at class load.
 */
public abstract class BackArrowHolder {
    public static final ComposableLambda backArrowLambda = n2.N2.b_2(SaveButtonContent.INSTANCE, false, -1896482935);
}
