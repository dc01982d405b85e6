/*
 * Holds one shared ComposableLambda, built from IconComposable.backArrowIcon when the class is
 * initialised.
 */
package app.ui;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class IconSingletons {
    public static final ComposableLambda backArrowLambda = n2.N2.b_2(
        IconComposable.backArrowIcon,
        false,
        -815927763
    );
}
