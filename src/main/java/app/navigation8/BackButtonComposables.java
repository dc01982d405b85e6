/*
 * Holds one ComposableLambda built at class initialization around the BackButtonContent singleton.
 */
package app.navigation8;

import androidx.compose.runtime.internal.ComposableLambda;

/**
 * 返回按钮组合
 */
public abstract class BackButtonComposables {
    public static final ComposableLambda backButton = n2.N2.b_2(BackButtonContent.INSTANCE, false, 505656261);
}
