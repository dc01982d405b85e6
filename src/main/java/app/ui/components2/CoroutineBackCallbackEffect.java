/*
 * Suspend lambda, run with a coroutine scope, that requests focus for a FocusRequester and then
 * shows the software keyboard if a controller was supplied. create builds a fresh instance bound
 * to the given continuation, and invoke runs that instance's body at once. The body completes
 * without suspending and returns Unit.
 */
package app.ui.components2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import androidx.compose.ui.platform.SoftwareKeyboardController;

import androidx.compose.ui.focus.FocusRequester;

public final class CoroutineBackCallbackEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FocusRequester $focusModel;
    public final SoftwareKeyboardController $focusSession;

    public CoroutineBackCallbackEffect(FocusRequester $focusModel, SoftwareKeyboardController $focusSession, Continuation continuation) {
        // Arity 2 matches invoke, which takes a scope and a continuation.
        super(2, continuation);
        this.$focusModel = $focusModel;
        this.$focusSession = $focusSession;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The value argument is not kept; only the two captured focus objects and the new
        // continuation are carried over.
        return new CoroutineBackCallbackEffect(this.$focusModel, this.$focusSession, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((CoroutineBackCallbackEffect) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // Rethrows first if the coroutine was resumed with a failure, so no focus change happens
        // in that case.
        ResultKt.throwOnFailure($result);
        androidx.compose.ui.focus.FocusRequests.requestFocus(this.$focusModel);
        SoftwareKeyboardController focusSession = this.$focusSession;
        // A null controller leaves only the focus request; the keyboard is shown only when one was
        // passed in.
        if (focusSession != null) {
            ((SoftwareKeyboardController) focusSession).show();
        }
        return Unit.INSTANCE;
    }
}
