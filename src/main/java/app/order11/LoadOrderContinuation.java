/*
 * Resumption frame for OrderUseCase.loadNewOrdersInfo that keeps the use case, a TripPayload and
 * the step in label. On resume it saves the result, sets label's sign bit and calls
 * loadNewOrdersInfo with the outer use case, null and itself.
 */
package app.order11;

import app.order.intent.TripPayload;

public final class LoadOrderContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final OrderUseCase outer;
    public OrderUseCase owner;
    public TripPayload request;
    public Object result;
    public int label;

    public LoadOrderContinuation(OrderUseCase orderUseCase, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.outer = orderUseCase;
    }

    @Override
    public final Object invokeSuspend(Object input) {
        this.result = input;
        this.label |= Integer.MIN_VALUE;
        return OrderUseCase.loadNewOrdersInfo(this.outer, null, this);
    }
}
