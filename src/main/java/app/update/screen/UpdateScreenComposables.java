/*
 * Wraps UpdateScreenContent.INSTANCE, under a fixed integer key, in one static ComposableLambda.
 */
package app.update.screen;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class UpdateScreenComposables {

    public static final ComposableLambda UPDATE_SCREEN_LAMBDA = n2.N2.b_2(UpdateScreenContent.INSTANCE, false, 1451253081);
}
