/*
 * Keeps the state of selectTariffAndNotify on owner across suspensions, with index, route and
 * repository saved between steps. invokeSuspend stores the resumed value in result, sets the sign
 * bit of label and calls that method again with null and itself.
 */
package app.order11;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.model3.TariffSharedModel;

public final class RouteIndexContinuation extends ContinuationImpl {
    public int index;
    public int label;
    public final OrderUseCase owner;
    public OrderUseCase repository;
    public TariffSharedModel route;
    public Object result;

    public RouteIndexContinuation(OrderUseCase owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.selectTariffAndNotify(null, this);
    }
}
