/*
 * Builds, once at class initialization, a static composition local whose default value comes from
 * ServiceFactory(24). Composables read it through the shared state field.
 */
package app.provider;

import app.auth.ServiceFactory;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.Q2;

public abstract class DefaultStateHolder {
    public static final ProvidableCompositionLocal state;

    static {
        ServiceFactory keepAliveFactory = new ServiceFactory(24);
        ProvidableCompositionLocal initialState = androidx.compose.runtime.Q2.staticLocal(keepAliveFactory);
        state = initialState;
    }
}
