package backhandler;

import androidx.activity.q_2;
import androidx.compose.runtime.a1_2;

public final class EnabledBackCallback extends q_2 {
    public final a1_2 callbackState;

    public EnabledBackCallback(a1_2 callbackState, boolean enabled) {
        super(enabled);
        this.callbackState = callbackState;
    }

    /**
     * Reads callbackState on every call, so the latest stored callback runs, not the one present
     * at construction.
     */
    @Override
    public final void a() {
        ((kotlin.jvm.functions.Function0) callbackState.getValue()).invoke();
    }
}
