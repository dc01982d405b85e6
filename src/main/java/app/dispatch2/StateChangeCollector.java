/*
 * Coroutine body run for each OrderInfoSharedModel value. create binds the value to a fresh
 * instance and invoke runs that instance. The body sets the owner's scooter-events in-progress
 * flag to true when the model's state is none of the five checked in invokeSuspend.
 */
package app.dispatch2;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.functions.Function2;

import app.model3.OrderInfoSharedModel;
import app.model3.OrderStatus;

import kotlin.ResultKt;

import kotlin.Unit;

public final class StateChangeCollector extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * The model captured by create. invokeSuspend reads this field, not its own argument.
     */
    public Object value;
    public final OrderViewModel owner;

    public StateChangeCollector(OrderViewModel viewModel, Continuation completion) {
        super(2, completion);
        owner = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        StateChangeCollector collector = new StateChangeCollector(owner, completion);
        collector.value = obj;
        return collector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((StateChangeCollector) create((OrderInfoSharedModel) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resume value carries a failure, before any state is read.
        ResultKt.throwOnFailure(obj);
        OrderInfoSharedModel model = (OrderInfoSharedModel) value;
        // A null model yields a null state, which matches none of the five, so the flag is set in
        // that case too. State NEW, by contrast, leaves the flag untouched.
        if ((model != null ? model.getState() : null) != OrderStatus.NEW && (model != null ? model.getState() : null) != OrderStatus.PREASSIGNED && (model != null ? model.getState() : null) != OrderStatus.ASSIGNED && (model != null ? model.getState() : null) != OrderStatus.ARRIVED && (model != null ? model.getState() : null) != OrderStatus.EXECUTING) {
            PaymentNavigator paymentNavigator = owner.getScooterEvents();
            Boolean value = Boolean.TRUE;
            MutableStateFlow mutableStateFlow = paymentNavigator.getInProgress();
            mutableStateFlow.getClass();
            mutableStateFlow.setValue(value);
        }
        return Unit.INSTANCE;
    }
}
