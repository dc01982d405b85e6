/*
 * Suspension frame for OrderUseCase.updateOrderTariffs. It has six slots (the use case, a
 * SetOrderOptions, a String, an Object and two lists) and re-enters updateOrderTariffs with itself
 * on resume.
 */
package app.order11;

import java.util.ArrayList;

import app.order.intent.SetOrderOptions;
import coroutines.ContinuationImpl;

public final class SyncContinuation extends ContinuationImpl {
    public OrderUseCase L$0;
    public SetOrderOptions L$1;
    public String L$2;
    public Object L$3;
    public ArrayList L$4;
    public ArrayList L$5;
    public Object result;
    public int label;
    public final OrderUseCase this$0;

    public SyncContinuation(OrderUseCase orderUseCase, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = orderUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resume and leaves the saved step in the lower bits.
        this.label |= Integer.MIN_VALUE;
        return OrderUseCase.updateOrderTariffs(this.this$0, null, this);
    }
}
