package backhandler;

import androidx.activity.q_2;
import androidx.compose.runtime.MutableState;

public final class EnabledBackCallback extends q_2 {
    public final MutableState callbackState;

    public EnabledBackCallback(MutableState callbackState, boolean enabled) {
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
