/*
 * Builds once, at class load, the ComposableLambda that n2.N2.b_2 returns for the
 * IntentScreenContent singleton.
 */
package app.navigation;

public abstract class ScreenComposables {
    public static final androidx.compose.runtime.internal.ComposableLambda content;

    static {
        IntentScreenContent screen = IntentScreenContent.INSTANCE;
        content = n2.N2.b_2(screen, false, 2139473080);
    }
}
