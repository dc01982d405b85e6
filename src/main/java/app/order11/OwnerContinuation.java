/*
 * Keeps the state of OrderUseCase.resetTariffs across suspensions. invokeSuspend stores the
 * resumed value in result, sets the sign bit of label and calls resetTariffs again with owner and
 * this object.
 */
package app.order11;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OwnerContinuation extends ContinuationImpl {
    public int label;
    public final OrderUseCase owner;
    public OrderUseCase repository;
    public Object result;

    public OwnerContinuation(OrderUseCase owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return OrderUseCase.resetTariffs(this.owner, this);
    }
}
