/*
 * Suspend action over a ScrollScope that does nothing but complete. invoke makes a new instance
 * through create and runs its invokeSuspend, which rethrows a failed result and otherwise returns
 * Unit.
 */
package app.navigation2;

import kotlin.Unit;

import lambdas.SuspendLambda;

import kotlin.coroutines.Continuation;

import androidx.compose.foundation.gestures.ScrollScope;

import functions.SuspendFunction2;

import core.ResultKt;

public final class SuspendAction extends SuspendLambda implements SuspendFunction2 {

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Ignores the value and builds a new instance of arity 2 bound to the given continuation,
        // so no state carries over between runs.
        return new SuspendAction(2, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // The value must be a ScrollScope or the cast throws; it is not stored.
        return ((SuspendAction) create((ScrollScope) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result passed in on resumption is thrown here instead of being treated as
        // completion.
        ResultKt.throwOnFailure(result);
        return Unit.INSTANCE;
    }

    public SuspendAction(int arity, Continuation continuation) {
        super(arity, continuation);
    }
}
