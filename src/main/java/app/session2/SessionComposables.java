/*
 * Builds one ComposableLambda from the single SessionScreen instance when the class initializes,
 * and exposes it as a static field.
 */
package app.session2;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class SessionComposables {
    public static final ComposableLambda composable;

    static {
        SessionScreen sessionScreen = SessionScreen.instance;
        ComposableLambda lambda = n2.N2.b_2(sessionScreen, false, -1579133285);
        composable = lambda;
    }
}
