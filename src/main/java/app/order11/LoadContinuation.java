/*
 * Suspension frame for OrderUseCase.setClientComing, with slots for the use case and a
 * StringPayloadB. On resume it re-enters setClientComing with itself.
 */
package app.order11;

import app.order.intent.StringPayloadB;
import coroutines.ContinuationImpl;

public final class LoadContinuation extends ContinuationImpl {
    public OrderUseCase L$0;
    public StringPayloadB L$1;
    public Object result;
    public int label;
    public final OrderUseCase this$0;

    public LoadContinuation(OrderUseCase orderUseCase, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = orderUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resume, so the null argument stands in the call.
        this.label |= Integer.MIN_VALUE;
        return OrderUseCase.setClientComing(this.this$0, null, this);
    }
}
