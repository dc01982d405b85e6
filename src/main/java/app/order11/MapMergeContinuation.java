/*
 * Resumption frame for OrderUseCase.syncOrders. Its fields hold what must survive a suspension
 * inside that method: a Mutex, the NewOrdersResult, two maps, an iterator with its current
 * ShortOrderInfoSharedModel, and the step in label. On resume it stores the result, sets label's
 * sign bit and re-enters syncOrders with null and this frame.
 */
package app.order11;

import java.util.Iterator;
import java.util.Map;

import app.model3.ShortOrderInfoSharedModel;
import app.order.intent.NewOrdersResult;

public final class MapMergeContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final OrderUseCase outer;
    public OrderUseCase owner;
    public kotlinx.coroutines.sync.Mutex flow;
    public NewOrdersResult request;
    public Object result;
    public Map first;
    public Map second;
    public int label;
    public Iterator iterator;
    public ShortOrderInfoSharedModel item;

    public MapMergeContinuation(OrderUseCase orderUseCase, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.outer = orderUseCase;
    }

    @Override
    public final Object invokeSuspend(Object input) {
        this.result = input;
        this.label |= Integer.MIN_VALUE;
        return OrderUseCase.syncOrders(this.outer, null, this);
    }
}
