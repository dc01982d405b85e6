package app.events3;

import kotlin.Unit;

import app.state.Action;
import app.state.BaseState;
import ff0.a_2;
import app.coroutine2.d_2;
import lf0.i;
import tf0.n_2;
import ti0.a0_2;
import wi0.l1_2;

/** Reduces the view model's current state with the action and publishes the result. */
public final class StateUpdateCoroutine extends i implements n_2 {
    public final BaseViewModel viewModel;
    public final Action action;

    /**
     * The 2 matches the two arguments invoke takes. View model and action stay fixed for every
     * copy that create makes.
     */
    public StateUpdateCoroutine(BaseViewModel viewModel, Action action, d_2 continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.action = action;
    }

    @Override
    public final d_2 create(Object obj, d_2 continuation) {
        return new StateUpdateCoroutine(viewModel, action, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call runs a new copy from create, carrying the same view model and action.
        return ((StateUpdateCoroutine) create((a0_2) obj, (d_2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        a_2.f(obj);
        BaseViewModel vm = viewModel;
        l1_2 mutableStateFlow = vm.stateFlow;
        // Current state is read once here, and the reduce result is built from that snapshot and
        // this action.
        BaseState baseState = (BaseState) mutableStateFlow.getValue();
        Action action = this.action;
        mutableStateFlow.j(vm.navigator.reduce(baseState, action));
        return Unit.INSTANCE;
    }
}
