/*
 * Suspend lambda taking a scroll scope that does no work: invoking it builds a fresh instance and
 * runs its body once, which returns Unit without suspending.
 */
package app.navigation8;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import androidx.compose.foundation.gestures.ScrollScope;

import kotlin.coroutines.Continuation;

import app.core.ResultKt;

import kotlin.jvm.functions.Function2;

public final class StateSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {

    public StateSuspendLambda(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The argument is dropped and arity 2 is fixed, so each call gets a new, stateless
        // instance.
        return new StateSuspendLambda(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scroll scope is only cast, never read, so it must be a ScrollScope or null.
        return ((StateSuspendLambda) create((ScrollScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows the exception carried by a failed Result; otherwise completes immediately.
        ResultKt.throwOnFailure(obj);
        return Unit.INSTANCE;
    }
}
