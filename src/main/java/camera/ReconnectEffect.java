package camera;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import app.handles.Disposable;
import app.handles.DisposableHandle;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import ui.focus.FocusStateOwner;
import androidx.compose.ui.focus.FocusManager;

/**
 * Clears focus on the controller, then disposes the handle if there is one.
 */
public final class ReconnectEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FocusManager controller;
    public final DisposableHandle callback;

    public ReconnectEffect(FocusManager controller, DisposableHandle callback, Continuation continuation) {
        super(2, continuation);
        this.controller = controller;
        this.callback = callback;
    }

    @Override
    public Continuation create(Object obj, Continuation continuation) {
        return new ReconnectEffect(controller, callback, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((ReconnectEffect) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        ((FocusStateOwner) controller).clearFocus(8, true, true);
        DisposableHandle handle = callback;
        // A null handle only skips disposal; focus is still cleared.
        if (handle != null) {
            ((Disposable) handle).dispose();
        }
        return Unit.INSTANCE;
    }
}
