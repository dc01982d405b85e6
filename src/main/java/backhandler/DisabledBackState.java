/*
 * Holds one ProvidableCompositionLocal, made at class load by Q2.staticLocal from
 * SwitchingSupplierKt's EMPTY_PROVIDER function and shared by every reader.
 */
package backhandler;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.Q2;

public abstract class DisabledBackState {
    public static final ProvidableCompositionLocal disabledState;

    static {
        kotlin.jvm.functions.Function0 provider = SwitchingSupplierKt.getEMPTY_PROVIDER();
        disabledState = androidx.compose.runtime.Q2.staticLocal(provider);
    }
}
