/*
 * Runs a coroutine body that moves focus to the given FocusRequester and then, if a handle was
 * supplied, disposes it. create makes a fresh instance with the same requester and handle for each
 * start. invoke combines create with an immediate invokeSuspend. The body has no suspension
 * points, so it finishes in one step.
 */
package app.preview;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.DisposableHandle;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import androidx.compose.ui.focus.FocusRequester;

public final class DismissEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Object onDismiss;
    public final FocusRequester controller;

    public DismissEffect(FocusRequester focusRequester, Object disposableHandle, Continuation continuation) {
        super(2, continuation);
        this.controller = focusRequester;
        this.onDismiss = disposableHandle;
    }

    @Override
    public final Continuation create(Object coroutineScope, Continuation continuation) {
        return new DismissEffect(this.controller, this.onDismiss, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((DismissEffect)this.create((CoroutineScope)coroutineScope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object currentValue) {
        // Rethrows if the coroutine was resumed with a failure, before any focus change happens.
        ResultKt.throwOnFailure(currentValue);
        androidx.compose.ui.focus.FocusRequests.requestFocus(this.controller);
        Object disposableHandle = this.onDismiss;
        // A null handle is allowed; then only the focus request takes place.
        if (disposableHandle != null) {
            ((DisposableHandle)disposableHandle).dispose();
        }
        return Unit.INSTANCE;
    }
}
