package backhandler;

import androidx.compose.runtime.b0_2;

public abstract class DisabledBackState {
    public static final b0_2 disabledState;

    static {
        // Starts from the shared SwitchingSupplier.EMPTY_PROVIDER instance.
        SwitchingSupplier provider = SwitchingSupplier.EMPTY_PROVIDER;
        disabledState = new b0_2(provider);
    }
}
