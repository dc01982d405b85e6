/*
 * Holds one ComposableLambda made at class initialization by passing
 * UnderstandButtonContent.INSTANCE, false and an int constant to N2.b_2.
 */
package app.ui.components;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class StoreHolder {
    public static final ComposableLambda store;

    static {
        UnderstandButtonContent content =
                UnderstandButtonContent.INSTANCE;
        store = n2.N2.b_2(
                content, false, 1406435204
        );
    }
}
