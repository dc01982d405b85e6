/*
 * Resumption frame for OrderUseCase.updateOrderInfoSafely that keeps a cart order, the
 * OrderCommentRequest, the use case and the step in label across a suspension. On resume it sets
 * label's sign bit and re-enters updateOrderInfoSafely with null and this frame.
 */
package app.order11;

import app.model3.OrderInfoSharedModel;
import app.order.intent.OrderCommentRequest;

public final class UpdateOrderContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final OrderUseCase outer;
    public OrderInfoSharedModel cart;
    public OrderUseCase owner;
    public OrderCommentRequest request;
    public Object result;
    public Object value;
    public int label;

    public UpdateOrderContinuation(OrderUseCase orderUseCase, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.outer = orderUseCase;
    }

    @Override
    public final Object invokeSuspend(Object input) {
        // The resumed result goes into value; the field named result is not written here.
        this.value = input;
        this.label |= Integer.MIN_VALUE;
        return OrderUseCase.updateOrderInfoSafely(this.outer, null, this);
    }
}
