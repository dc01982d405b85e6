/*
 * Builds one ComposableLambda from the single AddCardScreen instance when the class initializes,
 * and exposes it as a static field.
 */
package app.addcard2;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class AddCardComposables {
    public static final ComposableLambda composable;

    static {
        AddCardScreen addCardScreen = AddCardScreen.instance;
        ComposableLambda lambda = n2.N2.b_2(addCardScreen, false, 1033154567);
        composable = lambda;
    }
}
