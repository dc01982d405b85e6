/*
 * Exposes one shared kotlin.Lazy, made by ff0.a_2.d from ServiceFactory(8).
 */
package app.order;

import app.auth.ServiceFactory;

public abstract class ScreenFactory {
    public static final kotlin.Lazy factory = ff0.a_2.d(new ServiceFactory(8));
}
