/*
 * Holds backButton, the result of n2.N2.b_2 over BackButtonContent.instance, computed once when
 * the class loads.
 */
package app.navigation2;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class BackButtonHolder {
    public static final ComposableLambda backButton = n2.N2.b_2(BackButtonContent.instance, false, -2090695196);
}
