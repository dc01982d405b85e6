/*
 * Keeps the state of OrderUseCase.setDestinationAddresses2 across suspensions, with route, state
 * and repository saved between steps. invokeSuspend stores the resumed value, sets the sign bit of
 * label and re-enters that method with a null argument and this object.
 */
package app.order11;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.order.intent.OrderItemsRequest;
import app.model3.OrderInfoSharedModel;

public final class RouteContinuation extends ContinuationImpl {
    public int label;
    public final OrderUseCase owner;
    public OrderUseCase repository;
    public OrderItemsRequest route;
    public OrderInfoSharedModel state;
    public Object result;

    public RouteContinuation(OrderUseCase owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return OrderUseCase.setDestinationAddresses2(this.owner, null, this);
    }
}
