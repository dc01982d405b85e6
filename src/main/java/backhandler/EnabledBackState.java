/*
 * Holds one ProvidableCompositionLocal, made at class load by Q2.staticLocal from
 * SwitchingSupplierKt's EMPTY_CALLBACK function and shared by every reader.
 */
package backhandler;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.Q2;

public abstract class EnabledBackState {
    public static final ProvidableCompositionLocal enabledState;

    static {
        kotlin.jvm.functions.Function0 callback = SwitchingSupplierKt.getEMPTY_CALLBACK();
        enabledState = androidx.compose.runtime.Q2.staticLocal(callback);
    }
}
