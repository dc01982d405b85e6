/*
 * Keeps the state of loadOrderPaymentInfo on owner across suspensions, with state saved between
 * steps. invokeSuspend stores the resumed value, sets the sign bit of label and calls that method
 * again with null and itself.
 */
package app.order11;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.model3.OrderInfoSharedModel;

public final class StateContinuation extends ContinuationImpl {
    public int label;
    public final OrderUseCase owner;
    public OrderInfoSharedModel state;
    public Object result;

    public StateContinuation(OrderUseCase owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadOrderPaymentInfo(null, this);
    }
}
