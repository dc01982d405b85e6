/*
 * Keeps the state of updateOrderFromServer on repository across suspensions. invokeSuspend stores
 * the resumed value in result, sets the sign bit of label and calls that method again with three
 * null arguments and this object, which holds index, name and value.
 */
package app.order11;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class NamedContinuation extends ContinuationImpl {
    public int index;
    public int label;
    public String name;
    public final OrderUseCase repository;
    public Object result;
    public Object value;

    public NamedContinuation(OrderUseCase repository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.updateOrderFromServer(null, null, null, this);
    }
}
