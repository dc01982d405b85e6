/*
 * Creates a KeepAliveComponent from ServiceFactory(21) on first access through the lazy provider,
 * and getViewModel casts that value.
 */
package app.camera;

import app.auth.ServiceFactory;
import app.backstack.KeepAliveComponent;

public abstract class CameraProvider {
    public static final kotlin.Lazy provider = ff0.a_2.d(new ServiceFactory(21));

    public static final KeepAliveComponent getViewModel() {
        return (KeepAliveComponent) provider.getValue();
    }
}
