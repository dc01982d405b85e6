package app.ui.scroll;

import app.coroutine2.Resumable;

import core.CoreFunctions;

import coroutines.RestartableLambda;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class NoOpSuspendLambda
        extends RestartableLambda
        implements Function2 {

    /**
     * Passes the result to CoreFunctions.throwIfFailure, then finishes with Unit without
     * suspending.
     */
    @Override
    public final Object invokeSuspend(final Object result) {
        CoreFunctions.throwIfFailure(result);
        return Unit.INSTANCE;
    }

    public NoOpSuspendLambda(int arity, Resumable completion) {
        super(arity, completion);
    }

    @Override
    public final Resumable create(final Object value, final Resumable continuation) {
        return new NoOpSuspendLambda(2, continuation);
    }

    @Override
    public final Object invoke(final Object value, final Object continuation) {
        // Each call builds a fresh instance bound to the given continuation, so calls share no
        // state.
        return ((NoOpSuspendLambda)this.create(value, (Resumable)continuation)).invokeSuspend(Unit.INSTANCE);
    }

}
