/*
 * Holds two shared wrappers built when the class loads: instance around the ScreenLambda history
 * label, and instanceTwo around its back-arrow icon.
 */
package app.gallery;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class SettingsLambdaCache {

    public static final ComposableLambda instance = n2.N2.b_2(ScreenLambda.instanceThree, false, 1310269430);
    public static final ComposableLambda instanceTwo = n2.N2.b_2(ScreenLambda.instanceFour, false, -438706950);
}
