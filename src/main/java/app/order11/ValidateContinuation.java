/*
 * Resumption frame for OrderUseCase.getOrderCars that keeps the RateOrderAction, the use case and
 * the step in label across a suspension. On resume it saves the result, sets label's sign bit and
 * calls getOrderCars with the outer use case, null and this frame.
 */
package app.order11;

import app.model3.SharedException;
import app.order.intent.RateOrderAction;

public final class ValidateContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final OrderUseCase outer;
    public OrderUseCase owner;
    public RateOrderAction input;
    public Object result;
    public int label;

    public ValidateContinuation(OrderUseCase orderUseCase, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.outer = orderUseCase;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        return OrderUseCase.getOrderCars(this.outer, null, this);
    }
}
