/*
 * Holds one ComposableLambda, built once at class load around CloseButtonContent.INSTANCE.
 */
package app.button;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class ThemeHolder {
    public static final ComposableLambda contentLambda = n2.N2.b_2(CloseButtonContent.INSTANCE, false, -2124334182);
}
