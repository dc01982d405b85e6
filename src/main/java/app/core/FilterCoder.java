/*
 * Holds one ComposableLambda, built at class initialisation from CallButtonContent.INSTANCE via
 * n2.N2.b_2.
 */
package app.core;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class FilterCoder {

    public static final ComposableLambda coder =
            n2.N2.b_2(CallButtonContent.INSTANCE, false, 1146289952);

}
