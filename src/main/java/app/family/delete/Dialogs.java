/*
 * Builds a composable lambda from the ViewModelHost singleton via n2.N2.b_2, once, at class
 * initialization.
 */
package app.family.delete;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class Dialogs {
    public static final ComposableLambda composableContent;

    static {
        composableContent = n2.N2.b_2(ViewModelHost.INSTANCE, false, 1346013462);
    }
}
