/*
 * Two-argument function run with a connectivity flag on behalf of an OrderUseCase. create copies
 * the captured message and use case into a fresh instance and unboxes the Boolean input into
 * connected. On false it logs at level 2 and posts an OrderIdPayload built from message to the
 * cash-payment events of the use case's action receiver. On true it reads the repository's current
 * order and posts nothing; both paths return Unit.
 */
package app.order11;

import kotlin.Unit;

import app.di.LogHelper;
import app.order.intent.OrderIdPayload;

public final class ConnectionLostLambda extends lf0.i implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public boolean connected;
    public final String message;
    public final OrderUseCase owner;

    public ConnectionLostLambda(String str, kotlin.coroutines.Continuation continuation, OrderUseCase orderUseCase) {
        super(2, continuation);
        this.message = str;
        this.owner = orderUseCase;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object input, kotlin.coroutines.Continuation continuation) {
        ConnectionLostLambda connectionLostLambda = new ConnectionLostLambda(this.message, continuation, this.owner);
        // Unboxing throws NullPointerException if the input is null, so a null flag fails here,
        // before invokeSuspend runs.
        connectionLostLambda.connected = ((Boolean) input).booleanValue();
        return connectionLostLambda;
    }

    @Override
    public final Object invoke(Object isConnected, Object continuation) {
        return ((ConnectionLostLambda) create((Boolean) isConnected, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object input) {
        ff0.a_2.f(input);
        boolean isConnected = this.connected;
        OrderUseCase orderUseCase = this.owner;
        if (!isConnected) {
            LogHelper.log(2, "Connection lost Set CashPayment State", "KMM_DEBUG_ORDER_USE_CASE");
            // message is the only data carried in the posted payload.
            OrderIdPayload orderIdPayload = new OrderIdPayload(this.message);
            orderUseCase.getActionReceiver().getCashPaymentEvents().post(orderIdPayload);
        } else if (orderUseCase.getOrderRepository().getMemory().currentOrder.get() != null) {
            return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
