/*
 * Holds one shared composable lambda built around AttachIconContent's singleton instance.
 */
package app.attach;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class AttachComposables {
    public static final ComposableLambda attachLambda = n2.N2.b_2(AttachIconContent.INSTANCE, false, 443703718);
}
