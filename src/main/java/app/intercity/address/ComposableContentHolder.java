/*
 * Holds one shared composable lambda, created once at class load and marked not tracked, whose
 * body is MviScreenContent.INSTANCE.
 */
package app.intercity.address;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposableContentHolder {
    public static final ComposableLambda composableLambda = ComposableLambdaKt.composableLambdaInstance(1054150536, false, MviScreenContent.INSTANCE);
}
