/*
 * Coroutine body that reports an AnchoredDraggableState's current value to onValue and, when that
 * value is SheetValue.Closed, then runs onClosed. invoke creates a fresh copy bound to the given
 * continuation and runs invokeSuspend on it, which completes in one pass without suspending and
 * returns Unit.
 */
package app.bottomsheet;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

import androidx.compose.foundation.gestures.AnchoredDraggableState;

import kotlinx.coroutines.CoroutineScope;

public final class StateObserverCoroutine extends lf0.i implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final kotlin.jvm.functions.Function0 $onClosed;
    public final kotlin.jvm.functions.Function1 $onValue;
    public final AnchoredDraggableState $state;

    public StateObserverCoroutine(kotlin.jvm.functions.Function1 onValue, AnchoredDraggableState state, kotlin.jvm.functions.Function0 onClosed, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$onValue = onValue;
        this.$state = state;
        this.$onClosed = onClosed;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        // Copies the three captured references, so every run observes the same state and calls the
        // same callbacks.
        return new StateObserverCoroutine(this.$onValue, this.$state, this.$onClosed, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((StateObserverCoroutine) create((CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ff0.a_2.f(result);
        kotlin.jvm.functions.Function1 onValue = this.$onValue;
        AnchoredDraggableState state = this.$state;
        Object value = state.getCurrentValue();
        onValue.invoke(value);
        // The value is read again rather than reused; with the state Closed, onValue receives
        // Closed and then onClosed runs, while Open or Expanded reach only onValue.
        if (state.getCurrentValue() == SheetValue.Closed) {
            this.$onClosed.invoke();
        }
        return Unit.INSTANCE;
    }
}
