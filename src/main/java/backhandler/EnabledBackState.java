package backhandler;

import androidx.compose.runtime.b0_2;

public abstract class EnabledBackState {
    public static final b0_2 enabledState;

    static {
        // Starts from the shared SwitchingSupplier.EMPTY_CALLBACK instance.
        SwitchingSupplier callback = SwitchingSupplier.EMPTY_CALLBACK;
        enabledState = new b0_2(callback);
    }
}
