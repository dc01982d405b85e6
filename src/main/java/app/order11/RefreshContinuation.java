/*
 * Resumption frame for OrderUseCase.changeSubmissionDetails2 that holds an OrderInfoSharedModel,
 * the OrderDetailsRequest, the use case and the step in label across a suspension. On resume it
 * saves the result, sets label's sign bit and calls changeSubmissionDetails2 with the outer use
 * case, null and this frame.
 */
package app.order11;

import app.model3.OrderInfoSharedModel;
import app.order.intent.OrderDetailsRequest;

public final class RefreshContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final OrderUseCase outer;
    public OrderInfoSharedModel order;
    public OrderUseCase owner;
    public OrderDetailsRequest request;
    public Object result;
    public int label;

    public RefreshContinuation(OrderUseCase orderUseCase, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.outer = orderUseCase;
    }

    @Override
    public final Object invokeSuspend(Object input) {
        this.result = input;
        this.label |= Integer.MIN_VALUE;
        return OrderUseCase.changeSubmissionDetails2(this.outer, null, this);
    }
}
