/*
 * Suspension frame for OrderUseCase.onDriverChanged, with slots for the use case and an
 * OrderDetailsResult. On resume it re-enters onDriverChanged with itself.
 */
package app.order11;

import app.order.intent.OrderDetailsResult;
import coroutines.ContinuationImpl;

public final class UpdateStateContinuation extends ContinuationImpl {
    public OrderUseCase L$0;
    public OrderDetailsResult L$1;
    public Object result;
    public int label;
    public final OrderUseCase this$0;

    public UpdateStateContinuation(OrderUseCase orderUseCase, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = orderUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells onDriverChanged that this frame is resuming.
        this.label |= Integer.MIN_VALUE;
        return OrderUseCase.onDriverChanged(this.this$0, null, this);
    }
}
