/*
 * Suspend lambda, run in a coroutine scope, that checks the Lottie state's isAnimating flag once
 * per run and does not wait for later changes. When the flag is true, it passes a
 * VisibilityChangedEvent carrying that flag to the callback. invoke runs a fresh copy made through
 * create with the same state and callback.
 */
package app.splash;

import androidx.compose.runtime.MutableState;

import app.splash3.VisibilityChangedEvent;

import kotlin.ResultKt;

import animation.state.LottieAnimatableState;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class VisibilityCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LottieAnimatableState state;
    public final Function1 onEvent;

    public VisibilityCollector(LottieAnimatableState stateHolder, Function1 onChange, Continuation continuation) {
        super(2, continuation);
        this.state = stateHolder;
        this.onEvent = onChange;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new VisibilityCollector(this.state, this.onEvent, continuation);
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Object invoke(Object obj, Object obj2) {
        return ((VisibilityCollector) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        MutableState flag = this.state.isAnimating;
        // Only report while the flag is set.
        if ((Boolean) ((MutableState) flag).getValue()) {
            // The flag is read a second time here, so the event carries its value at the moment
            // the event is built.
            this.onEvent.invoke(new VisibilityChangedEvent((Boolean) ((MutableState) flag).getValue()));
        }
        return Unit.INSTANCE;
    }
}
