/*
 * Holds one shared ComposableLambda, built from IconComposable.addIcon when the class is
 * initialised.
 */
package app.ui;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class AddIconSingletons {
    public static final ComposableLambda addIconLambda = n2.N2.b_2(
        IconComposable.addIcon,
        false,
        217077778
    );
}
