/*
 * Receives a list as a coroutine step for ScooterViewModel and forwards it as forecasting
 * addresses, but only while the order at the selected index is executing. invoke hands the list to
 * create, which builds a fresh instance holding it in value, and then runs invokeSuspend on that
 * instance.
 */
package app.flow2;

import app.map.state.MapState;
import app.map.state.SetOrderForecastingAddresses;
import app.model2.OrderInfo;
import app.model2.OrderStatus;
import java.util.List;
import kotlin.Unit;

public final class ExecutingStepEmitter extends lf0.i implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object value;
    public final ScooterViewModel L$0;

    public ExecutingStepEmitter(ScooterViewModel scooterViewModel, kotlin.coroutines.Continuation continuation2) {
        super(2, continuation2);
        this.L$0 = scooterViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        ExecutingStepEmitter executingStepEmitter = new ExecutingStepEmitter(this.L$0, continuation);
        executingStepEmitter.value = obj;
        return executingStepEmitter;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ExecutingStepEmitter) create((List) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ff0.a_2.f(obj);
        int selectedOrderIndex = ((MapState) this.L$0.stateFlow.getValue()).selectedOrderIndex;
        // Reads stateFlow twice, once for the index and once for the orders; a null lookup result,
        // as for an index with no order, ends the step without dispatching anything.
        OrderInfo orderInfo = (OrderInfo) gf0.q_2.L(((MapState) this.L$0.stateFlow.getValue()).orders, selectedOrderIndex);
        if (orderInfo == null) {
            return Unit.INSTANCE;
        }
        if (orderInfo.state == OrderStatus.EXECUTING) {
            this.L$0.dispatch(new SetOrderForecastingAddresses((List) this.value));
        }
        return Unit.INSTANCE;
    }
}
