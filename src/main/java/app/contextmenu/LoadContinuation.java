/*
 * Continuation frame for the suspending awaitFirstValid call, holding its pointer scope, the
 * resumed result and the state label.
 */
package app.contextmenu;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.ui4.BonusesShareScreen;

import androidx.compose.ui.input.pointer.AwaitPointerEventScope;

public final class LoadContinuation extends ContinuationImpl {
    public AwaitPointerEventScope state;
    public Object result;
    public int label;

    public LoadContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the label so the resumed call re-enters with this frame
        // instead of starting fresh.
        this.label |= Integer.MIN_VALUE;
        return BonusesShareScreen.awaitFirstValid(null, this);
    }
}
