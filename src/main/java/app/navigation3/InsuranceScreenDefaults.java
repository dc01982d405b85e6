/*
 * Holds one ComposableLambda, built once at class load by passing InsuranceScreenContent.INSTANCE
 * to N2.b_2.
 */
package app.navigation3;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class InsuranceScreenDefaults {
    public final static ComposableLambda defaults;

    static {
        defaults = n2.N2.b_2(InsuranceScreenContent.INSTANCE, false, -1455019202);
    }
}
