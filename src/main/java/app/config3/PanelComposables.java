package app.config3;

import app.runtime.ComposableLambda;

/**
 * 面板组合
 */
public abstract class PanelComposables {
    /**
     * One shared instance, built at class load and reused by every caller.
     */
    public static final ComposableLambda panel = new ComposableLambda(ScreenComposable.INSTANCE, false, 1596596517);
}
