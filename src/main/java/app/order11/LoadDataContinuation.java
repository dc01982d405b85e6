/*
 * Resumption frame for OrderUseCase.createOrder. Besides the step in label, it holds a Mutex, the
 * CreatedOrderResult request, an OrdersInfoMapSharedModel and a LinkedHashMap across a suspension.
 */
package app.order11;

import java.util.LinkedHashMap;

import app.model3.OrdersInfoMapSharedModel;
import app.order.intent.CreatedOrderResult;

public final class LoadDataContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final OrderUseCase outer;
    public kotlinx.coroutines.sync.Mutex session;
    public OrderUseCase owner;
    public CreatedOrderResult request;
    public Object result;
    public int label;
    public OrdersInfoMapSharedModel config;
    public LinkedHashMap params;

    public LoadDataContinuation(OrderUseCase orderUseCase, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.outer = orderUseCase;
    }

    @Override
    public final Object invokeSuspend(Object input) {
        this.result = input;
        // Setting the sign bit keeps the low bits of label intact, and createOrder is re-entered
        // with the outer use case, null and this frame in place of fresh arguments.
        this.label |= Integer.MIN_VALUE;
        return OrderUseCase.createOrder(this.outer, null, this);
    }
}
