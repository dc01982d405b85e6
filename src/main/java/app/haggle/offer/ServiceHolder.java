/*
 * Lazily supplies a value built from ScreenFactory(28).
 */
package app.haggle.offer;

import app.config.ScreenFactory;

public abstract class ServiceHolder {
    public static final kotlin.Lazy lazyService = ff0.a_2.d(new ScreenFactory(28));
}
