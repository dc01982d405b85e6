package checkscreen;

import androidx.compose.runtime.internal.ComposableLambda;

/**
 * The check screen's content (app.checkscreen.CheckScreenContent) as the router draws it
 * (app.screens2.ScreenFactory, "CheckScreen").
 */
public abstract class ComposableHolder {
    public static final ComposableLambda COMPOSABLE = n2.N2.b_2(app.checkscreen.CheckScreenContent.INSTANCE, false, 1_436_918_372);
}
