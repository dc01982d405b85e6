/*
 * Wraps the IntercityFeedbackSheetComposable singleton into a ComposableLambda once at class load,
 * through n2.N2.b_2 with a fixed key and false.
 */
package navigation3;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class ComposableHolder {
    public static final ComposableLambda composable;

    static {
        IntercityFeedbackSheetComposable lambdaContent = IntercityFeedbackSheetComposable.INSTANCE;
        int i = -1969684821;
        composable = n2.N2.b_2(lambdaContent, false, i);
    }
}
