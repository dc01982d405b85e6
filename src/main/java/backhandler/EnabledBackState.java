package backhandler;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.Q2;

public abstract class EnabledBackState {
    public static final ProvidableCompositionLocal enabledState;

    static {
        // Starts from the shared SwitchingSupplier.EMPTY_CALLBACK instance.
        SwitchingSupplier callback = SwitchingSupplier.EMPTY_CALLBACK;
        enabledState = androidx.compose.runtime.Q2.staticLocal(callback);
    }
}
