/*
 * Shared composable lambda built by n2.N2.b_2 around the ViewModelIntentEffect singleton.
 */
package app.ui.compose2;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class MviStateHolder {
    public static final ComposableLambda STATE_HOLDER = n2.N2.b_2(ViewModelIntentEffect.INSTANCE, false, -118415187);
}
