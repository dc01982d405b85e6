/*
 * Holds one static ComposableLambda, created once at class load from LoadingContent.INSTANCE.
 */
package app.defaults;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class AppDefaults {

    public static final ComposableLambda startupScreen = n2.N2.b_2(LoadingContent.INSTANCE, false, -1422818523);
}
