/*
 * Builds one shared ComposableLambda, at class load, from ViewModelIntentContent's singleton.
 */
package viewmodel;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class IntentComposableHolder {
    public static final ComposableLambda composableLambda = n2.N2.b_2(ViewModelIntentContent.INSTANCE, false, 1540831870);
}
