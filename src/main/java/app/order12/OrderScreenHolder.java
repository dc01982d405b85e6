/*
 * Keeps one ComposableLambda, built by n2.N2.b_2 from OrderContent.INSTANCE.
 */
package app.order12;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class OrderScreenHolder {
    public static final ComposableLambda screenOptions = n2.N2.b_2(OrderContent.INSTANCE, false, -2018930914);
}
