/*
 * Builds defaultOptions once during class initialization by passing the ScreenComposable singleton
 * to n2.N2.b_2.
 */
package app.screens2;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class SharedOptions {
    public static final ComposableLambda defaultOptions;

    static {
        ScreenComposable screenComposable = ScreenComposable.INSTANCE;
        defaultOptions = n2.N2.b_2(screenComposable, false, 1068647262);
    }
}
