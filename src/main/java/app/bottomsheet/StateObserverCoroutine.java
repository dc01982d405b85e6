package app.bottomsheet;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

import ride.anim.w_2;

import ti0.a0_2;

/**
 * Reports the current sheet value once, then fires onClosed if the value is Closed. It never
 * suspends.
 */
public final class StateObserverCoroutine extends lf0.i implements tf0.n_2 {
    public final tf0.a_2 $onClosed;
    public final tf0.k_2 $onValue;
    public final w_2 $state;

    public StateObserverCoroutine(tf0.k_2 onValue, w_2 state, tf0.a_2 onClosed, jf0.d_2 continuation) {
        super(2, continuation);
        this.$onValue = onValue;
        this.$state = state;
        this.$onClosed = onClosed;
    }

    @Override
    public final jf0.d_2 create(Object value, jf0.d_2 continuation) {
        return new StateObserverCoroutine(this.$onValue, this.$state, this.$onClosed, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((StateObserverCoroutine) create((a0_2) scope, (jf0.d_2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ff0.a_2.f(result);
        tf0.k_2 onValue = this.$onValue;
        w_2 state = this.$state;
        Object value = ((MutableState) state.f).getValue();
        onValue.invoke(value);
        // The state is read a second time, so a change made by onValue decides whether onClosed
        // runs.
        if (((MutableState) state.f).getValue() == SheetValue.Closed) {
            this.$onClosed.invoke();
        }
        return Unit.INSTANCE;
    }
}
