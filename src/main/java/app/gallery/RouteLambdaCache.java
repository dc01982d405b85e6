package app.gallery;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class RouteLambdaCache {

    /**
     * One shared wrapper around PlaceholderItemLambda.secondary, created when the class loads.
     */
    public static final ComposableLambda instance = n2.N2.b_2(PlaceholderItemLambda.secondary, false, -1883238510);
}
