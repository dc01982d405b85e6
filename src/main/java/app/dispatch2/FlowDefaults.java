/*
 * Holds a single ComposableLambda, created once when the class initialises, from
 * PaymentSheetContent.INSTANCE.
 */
package app.dispatch2;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class FlowDefaults {

    public static final ComposableLambda defaultOption = n2.N2.b_2(PaymentSheetContent.INSTANCE, false, 1006498425);
}
