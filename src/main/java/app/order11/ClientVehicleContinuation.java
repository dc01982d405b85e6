/*
 * Keeps the state of OrderUseCase.processOrderStatus across suspensions. invokeSuspend records the
 * resumed value in result, sets the sign bit of label and calls that method again with a null
 * argument and this object, which carries client and repository.
 */
package app.order11;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.order.intent.TariffSelection;

public final class ClientVehicleContinuation extends ContinuationImpl {
    public TariffSelection client;
    public int label;
    public final OrderUseCase owner;
    public OrderUseCase repository;
    public Object result;

    public ClientVehicleContinuation(OrderUseCase owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return OrderUseCase.processOrderStatus(this.owner, null, this);
    }
}
