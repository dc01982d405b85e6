/*
 * Resumption frame for OrderUseCase.handleOrderFinished that keeps the use case, an
 * AddressSelection and the step in label across a suspension. On resume it stores the result, sets
 * label's sign bit and calls handleOrderFinished with the outer use case, null and this frame.
 */
package app.order11;

import app.order.intent.AddressSelection;

public final class FetchContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final OrderUseCase outer;
    public OrderUseCase owner;
    public Object result;
    public AddressSelection request;
    public int label;

    public FetchContinuation(OrderUseCase orderUseCase, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.outer = orderUseCase;
    }

    @Override
    public final Object invokeSuspend(Object input) {
        this.result = input;
        this.label |= Integer.MIN_VALUE;
        return OrderUseCase.handleOrderFinished(this.outer, null, this);
    }
}
