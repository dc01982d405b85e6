/*
 * Keeps the state of OrderUseCase.removeOrderInfo across suspensions, including a Mutex held in
 * source. invokeSuspend stores the resumed value, sets the sign bit of label and re-enters
 * removeOrderInfo with a null argument and this object.
 */
package app.order11;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowContinuation extends ContinuationImpl {
    public OrderUseCase repository;
    public String name;
    public kotlinx.coroutines.sync.Mutex source;
    public Object result;
    public int label;
    public final OrderUseCase owner;

    public FlowContinuation(OrderUseCase owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return OrderUseCase.removeOrderInfo(this.owner, null, this);
    }
}
