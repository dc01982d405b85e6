/*
 * Holds a Kotlin Lazy whose value the ScreenFactory computes once, on first access.
 */
package app.config3;

import kotlin.Lazy;

import kotlin.LazyKt;

import app.screens2.ScreenFactory;

/**
 * 共享状态持有者
 */
public abstract class SharedStateHolder {

    public static final Lazy shared = LazyKt.lazy(new ScreenFactory(6));

}
