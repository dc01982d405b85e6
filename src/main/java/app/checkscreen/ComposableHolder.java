/*
 * Wraps the CheckScreenContent singleton in a static ComposableLambda constant.
 */
package app.checkscreen;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class ComposableHolder
{
    public static final ComposableLambda COMPOSABLE = n2.N2.b_2(CheckScreenContent.INSTANCE, false, 944960869);
}
