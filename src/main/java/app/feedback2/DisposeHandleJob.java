/*
 * Coroutine body that disposes a stored handle when it runs in a scope. invoke builds a fresh copy
 * bound to the given continuation through create and runs it at once, so each call works on its
 * own instance. invokeSuspend rethrows a failed resume result before it disposes anything.
 */
package app.feedback2;

import app.coroutine1.ResultKt;
import kotlin.coroutines.Continuation;
import app.coroutine3.SuspendLambda;
import kotlinx.coroutines.DisposableHandle;
import app.function.SuspendFunction2;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

public final class DisposeHandleJob extends SuspendLambda implements SuspendFunction2 {
    public final DisposableHandle $handle;

    public DisposeHandleJob(DisposableHandle disposableHandle, Continuation continuation) {
        super(2, continuation);
        this.$handle = disposableHandle;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DisposeHandleJob(this.$handle, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DisposeHandleJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        DisposableHandle disposableHandle = this.$handle;
        // A null handle is accepted and makes the job do nothing.
        if (disposableHandle != null) {
            disposableHandle.dispose();
        }
        return Unit.INSTANCE;
    }
}
