/*
 * Resumption frame for OrderUseCase.onOrderIdChanged that holds a Mutex, the OrderIdRequest, the
 * use case and the step in label while suspended. On resume it saves the result, sets label's sign
 * bit and re-enters onOrderIdChanged with null and this frame.
 */
package app.order11;

import app.order.intent.OrderIdRequest;

public final class ObserveContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final OrderUseCase outer;
    public kotlinx.coroutines.sync.Mutex flow;
    public OrderUseCase owner;
    public OrderIdRequest request;
    public Object result;
    public int label;

    public ObserveContinuation(OrderUseCase orderUseCase, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.outer = orderUseCase;
    }

    @Override
    public final Object invokeSuspend(Object input) {
        this.result = input;
        this.label |= Integer.MIN_VALUE;
        return OrderUseCase.onOrderIdChanged(this.outer, null, this);
    }
}
