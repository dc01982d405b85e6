/*
 * Suspension frame for OrderUseCase.updateOrderInfo. It has an L$0 slot typed to the use case and
 * re-enters updateOrderInfo with itself on resume.
 */
package app.order11;

import coroutines.ContinuationImpl;

public final class ExpireContinuation extends ContinuationImpl {
    public OrderUseCase L$0;
    public Object result;
    public int label;
    public final OrderUseCase this$0;

    public ExpireContinuation(OrderUseCase orderUseCase, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = orderUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells updateOrderInfo that this frame is resuming.
        this.label |= Integer.MIN_VALUE;
        return OrderUseCase.updateOrderInfo(this.this$0, null, this);
    }
}
