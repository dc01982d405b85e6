/*
 * Wraps the splash logo content through n2.N2.b_2 in a static initializer, so every reader of
 * lambda1 gets the same object.
 */
package app.splash;

import androidx.compose.runtime.internal.ComposableLambda;

/**
 * Composable lambda created once and shared.
 */
public abstract class DefaultCodec {
    public static final ComposableLambda lambda1;

    static {
        lambda1 = n2.N2.b_2(SplashLogoContentKt.getSplashLogoContent(), false, 2099275351);
    }
}
