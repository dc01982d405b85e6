/*
 * Gives callers one shared KeepAliveComponent, held in a kotlin.Lazy built from ServiceFactory(16)
 * and read through getContainer.
 */
package app.navigation;

import app.auth.ServiceFactory;
import app.backstack.KeepAliveComponent;

public abstract class LazyContainerHolder {
    public static final kotlin.Lazy lazyContainer = ff0.a_2.d(new ServiceFactory(16));

    public static final KeepAliveComponent getContainer() {
        return (KeepAliveComponent) lazyContainer.getValue();
    }
}
