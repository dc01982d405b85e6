/*
 * Runs a callback from a coroutine only if a Compose state currently holds a value. invokeSuspend
 * reads the state once and invokes the callback when that value is non-null, with no suspension.
 */
package app.gallery;

import androidx.compose.runtime.MutableState;

import kotlin.coroutines.Continuation;

import core.ResultKt;

import kotlin.jvm.functions.Function0;
import functions.SuspendFunction2;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import suspending.SuspendLambda;

public final class NullableCallbackCoroutine extends SuspendLambda implements SuspendFunction2 {

    public final MutableState holder;

    public final Function0 callback;

    /**
     * Takes the continuation between the two captured values; create keeps that order when it
     * copies them into a new instance.
     */
    public NullableCallbackCoroutine(MutableState holderRef, Continuation continuation, Function0 callbackRef) {
        super(2, continuation);
        this.holder = holderRef;
        this.callback = callbackRef;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        NullableCallbackCoroutine coroutine = new NullableCallbackCoroutine(this.holder, completion, this.callback);
        return coroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((NullableCallbackCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object it) {
        ResultKt.throwOnFailure(it);
        // A null value skips the callback. The value is read when the body runs, so a value set
        // after launch but before the body runs still counts.
        if (this.holder.getValue() != null) {
            this.callback.invoke();
        }
        return Unit.INSTANCE;
    }
}
