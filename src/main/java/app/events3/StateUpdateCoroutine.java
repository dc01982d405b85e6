/*
 * Coroutine body built for one action. invoke makes a fresh copy tied to the supplied continuation
 * and runs invokeSuspend once with Unit. That step reads the view model's stateFlow, hands the
 * current state and the action to the navigator's reduce, and stores the result. It never
 * suspends, so it completes within the single invokeSuspend call.
 */
package app.events3;

import kotlin.Unit;

import app.state.Action;
import app.state.BaseState;
import ff0.a_2;
import kotlin.coroutines.Continuation;
import lf0.i;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

/** Reduces the view model's current state with the action and publishes the result. */
public final class StateUpdateCoroutine extends i implements Function2<Object, Object, Object> {
    public final BaseViewModel viewModel;
    public final Action action;

    public StateUpdateCoroutine(BaseViewModel viewModel, Action action, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.action = action;
    }

    /**
     * The scope argument is unused; only the captured view model and action carry over to the new
     * instance.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new StateUpdateCoroutine(viewModel, action, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((StateUpdateCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        a_2.f(obj);
        BaseViewModel vm = viewModel;
        MutableStateFlow mutableStateFlow = vm.stateFlow;
        BaseState baseState = (BaseState) mutableStateFlow.getValue();
        Action action = this.action;
        // MutableStateFlow drops an update equal to its current value, so a reduce that returns an
        // equal state notifies no collectors.
        mutableStateFlow.setValue(vm.navigator.reduce(baseState, action));
        return Unit.INSTANCE;
    }
}
