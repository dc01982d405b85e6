/*
 * Carries the suspended state of OrderViewModel.loadOrderHistoryItem, re-entering it with null
 * value arguments on every resume and returning its result.
 */
package app.order;

import java.util.ArrayList;

public final class LoadOrderHistoryItemContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    /**
     * owner, key, value and items are not touched here; invokeSuspend writes only result and
     * label, setting label's sign bit, before the call.
     */
    public OrderViewModel owner;
    public String key;
    public Object value;
    public ArrayList items;
    public Object result;
    public final OrderViewModel viewModel;
    public int label;

    public LoadOrderHistoryItemContinuation(OrderViewModel viewModel, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object loadOrderHistoryItem = this.viewModel.loadOrderHistoryItem(null, null, this);
        return loadOrderHistoryItem == kf0.a_2.COROUTINE_SUSPENDED ? loadOrderHistoryItem : ff0.FF0.n_2(loadOrderHistoryItem);
    }
}
