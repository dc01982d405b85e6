/*
 * Holds one shared ComposableLambda wrapping ScreenLambda.instanceTwo, the linear progress
 * content, built when the class loads.
 */
package app.gallery;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class HistoryLambdaCache {

    public static final ComposableLambda instance = n2.N2.b_2(ScreenLambda.instanceTwo, false, -1834242551);
}
