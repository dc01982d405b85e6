/*
 * Holds one static ComposableLambda built from StopsIntentHandler.INSTANCE by n2.N2.b_2.
 */
package app.orderroute;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class StopsScreenHolder {

    public static final ComposableLambda content = n2.N2.b_2(StopsIntentHandler.INSTANCE, false, -710174339);
}
