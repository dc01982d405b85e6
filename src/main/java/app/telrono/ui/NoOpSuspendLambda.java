package app.telrono.ui;

import kotlin.coroutines.Continuation;

import coroutines.SuspendLambda;

import functions.SuspendFunction2;

import kotlin.Unit;

import results.ResultKt;

import androidx.compose.foundation.gestures.ScrollScope;

/**
 * Suspend block over a ScrollScope that does nothing and completes at once.
 */
public final class NoOpSuspendLambda extends SuspendLambda implements SuspendFunction2 {

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new NoOpSuspendLambda(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // The ScrollScope cast throws for any other type, even though the value is unused.
        return ((NoOpSuspendLambda) create((ScrollScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Only rethrows a failed result; otherwise it returns Unit.
        ResultKt.throwOnFailure(obj);
        return Unit.INSTANCE;
    }

    public NoOpSuspendLambda(int arity, Continuation continuation) {
        super(arity, continuation);
    }
}
