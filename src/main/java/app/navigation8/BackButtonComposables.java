package app.navigation8;

import app.runtime.ComposableLambda;

/**
 * 返回按钮组合
 */
public abstract class BackButtonComposables {
    /**
     * One shared instance, built at class load and reused by every caller.
     */
    public static final ComposableLambda backButton = new ComposableLambda(BackButtonContent.INSTANCE, false, 505656261);
}
