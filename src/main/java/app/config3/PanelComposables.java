/*
 * Holds one ComposableLambda built at class initialization from the screen composable, shared by
 * all uses.
 */
package app.config3;

import androidx.compose.runtime.internal.ComposableLambda;

/**
 * 面板组合
 */
public abstract class PanelComposables {
    public static final ComposableLambda panel = n2.N2.b_2(ScreenComposableKt.getScreenComposable(), false, 1596596517);
}
