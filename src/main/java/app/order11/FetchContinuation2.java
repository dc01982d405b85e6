/*
 * Suspension frame for OrderUseCase.resetOrders. It keeps the resume value and a use-case slot,
 * then calls resetOrders again with itself.
 */
package app.order11;

import coroutines.ContinuationImpl;

public final class FetchContinuation2 extends ContinuationImpl {
    public OrderUseCase L$0;
    public Object result;
    public int label;
    public final OrderUseCase this$0;

    public FetchContinuation2(OrderUseCase orderUseCase, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = orderUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the frame as resuming while keeping the saved step in the lower bits.
        this.label |= Integer.MIN_VALUE;
        return OrderUseCase.resetOrders(this.this$0, this);
    }
}
