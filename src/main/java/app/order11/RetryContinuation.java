/*
 * Resumption frame for OrderUseCase.retryOrderUpdate that keeps an Exception, the
 * OrderInfoSharedModel request, the use case and the step in label across a suspension. On resume
 * it saves the result, sets label's sign bit and calls retryOrderUpdate with null and this frame.
 */
package app.order11;

import app.model3.OrderInfoSharedModel;

public final class RetryContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final OrderUseCase outer;
    public OrderUseCase owner;
    public Exception error;
    public OrderInfoSharedModel request;
    public Object result;
    public int label;

    public RetryContinuation(OrderUseCase orderUseCase, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.outer = orderUseCase;
    }

    @Override
    public final Object invokeSuspend(Object input) {
        this.result = input;
        this.label |= Integer.MIN_VALUE;
        return this.outer.retryOrderUpdate(null, this);
    }
}
