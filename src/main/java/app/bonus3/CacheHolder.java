/*
 * Holds a single static kotlin.Lazy, built from ScreenFactory(23) at class load.
 */
package app.bonus3;

import app.navigation6.ScreenFactory;

import kotlin.Lazy;

public abstract class CacheHolder {

    public static final Lazy cache = ff0.a_2.d(new ScreenFactory(23));
}
