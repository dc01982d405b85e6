/*
 * A suspend effect that drops UI focus and dismisses the on-screen keyboard each time it is
 * launched, without suspending.
 */
package camera;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.platform.SoftwareKeyboardController;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import androidx.compose.ui.focus.FocusManager;

/**
 * Clears focus on the controller, then hides the keyboard if there is one.
 */
public final class ReconnectEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FocusManager controller;
    public final SoftwareKeyboardController callback;

    public ReconnectEffect(FocusManager controller, SoftwareKeyboardController callback, Continuation continuation) {
        super(2, continuation);
        this.controller = controller;
        this.callback = callback;
    }

    @Override
    public Continuation create(Object obj, Continuation continuation) {
        // The scope argument is ignored; the new instance reuses the same focus manager and
        // keyboard controller.
        return new ReconnectEffect(controller, callback, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((ReconnectEffect) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // Passing false does not force the clear, so a component that has captured focus keeps it.
        controller.clearFocus(false);
        SoftwareKeyboardController handle = callback;
        // A null keyboard controller only skips hiding; focus is still cleared.
        if (handle != null) {
            handle.hide();
        }
        return Unit.INSTANCE;
    }
}
