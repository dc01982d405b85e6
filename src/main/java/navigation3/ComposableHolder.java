package navigation3;

import n2.b_2;

public abstract class ComposableHolder {
    public static final b_2 composable;

    static {
        // Wraps FeedbackSheetComposable.INSTANCE once at class load, with a fixed integer key.
        FeedbackSheetComposable lambdaContent = FeedbackSheetComposable.INSTANCE;
        int i = -1969684821;
        composable = new b_2(lambdaContent, false, i);
    }
}
