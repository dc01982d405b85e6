/*
 * Holds one composable lambda wrapping PreviewComposable.INSTANCE, built once at class load.
 */
package app.preview;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class PreviewHolder {
    public static final ComposableLambda contentLambda = n2.N2.b_2(PreviewComposable.INSTANCE, false, 1776792547);
}
