/*
 * Back-press callback that reads its Compose State on each press and calls the no-argument
 * function stored there, so changing the state changes the action without replacing this callback.
 */
package backhandler;

import androidx.activity.OnBackPressedCallback;
import androidx.compose.runtime.State;

public final class EnabledBackCallback extends OnBackPressedCallback {
    public final State callbackState;

    public EnabledBackCallback(State callbackState, boolean enabled) {
        super(enabled);
        this.callbackState = callbackState;
    }

    @Override
    public final void handleOnBackPressed() {
        ((kotlin.jvm.functions.Function0) callbackState.getValue()).invoke();
    }
}
