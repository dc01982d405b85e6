/*
 * Holds one shared ComposableLambda wrapping ScreenLambda.instanceOne, built when the class loads.
 */
package app.gallery;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class MapLambdaCache {

    public static final ComposableLambda instance = n2.N2.b_2(ScreenLambda.instanceOne, false, 583514753);
}
