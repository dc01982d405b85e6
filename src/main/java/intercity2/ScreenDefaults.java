/*
 * Holds n2.N2.b_2 applied to ScreenComposable.INSTANCE, false and a fixed key.
 */
package intercity2;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class ScreenDefaults {
    public static final ComposableLambda composableLambda = n2.N2.b_2(ScreenComposable.INSTANCE, false, -1634609719);
}
