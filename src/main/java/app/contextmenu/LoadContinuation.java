package app.contextmenu;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.ui4.BonusesShareScreen;

import compose.ui.j0_2;

public final class LoadContinuation extends ContinuationImpl {
    public j0_2 state;
    public Object result;
    public int label;

    public LoadContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit in label marks a resumed call, so awaitFirstValid continues from its saved
        // state.
        this.label |= Integer.MIN_VALUE;
        return BonusesShareScreen.awaitFirstValid(null, this);
    }
}
