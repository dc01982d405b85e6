package app.gallery;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class RouteLambdaCache {

    /**
     * One shared wrapper around PlaceholderItemLambda.second, created when the class loads.
     */
    public static final ComposableLambda instance = n2.N2.b_2(PlaceholderItemLambda.second, false, -1883238510);
}
