/*
 * Resumption state for setOrderInfo on owner. invokeSuspend saves the resumed value in result,
 * sets the sign bit of label and re-enters setOrderInfo with null and itself, while current and
 * repository hold the values carried across the suspension.
 */
package app.order11;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.model3.OrderInfoSharedModel;

public final class CurrentStateContinuation extends ContinuationImpl {
    public OrderInfoSharedModel current;
    public int label;
    public final OrderUseCase owner;
    public OrderUseCase repository;
    public Object result;

    public CurrentStateContinuation(OrderUseCase owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.setOrderInfo(null, this);
    }
}
