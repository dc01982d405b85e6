package app.gallery;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class SearchLambdaHolder {

    /**
     * One shared wrapper around PlaceholderItemLambda.primary, created when the class loads.
     */
    public static final ComposableLambda instance = n2.N2.b_2(PlaceholderItemLambda.primary, false, 1768278610);
}
