/*
 * Holds one kotlin.Lazy whose value comes from ServiceFactory(17).
 */
package cancel.screen;

import app.auth.ServiceFactory;

public abstract class LazyContainerFactory {
    public static final kotlin.Lazy lazyValue = ff0.a_2.d(new ServiceFactory(17));
}
