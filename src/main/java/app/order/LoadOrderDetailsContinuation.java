/*
 * Carries the suspended state of OrderViewModel.loadOrderDetails and re-enters it, with null for
 * both value arguments, each time it is resumed.
 */
package app.order;

import java.util.ArrayList;

import app.ui4.PaymentMethod;

public final class LoadOrderDetailsContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    /**
     * The public owner, key, value, items and model slots are not read or written in this class;
     * only result and label are set here.
     */
    public OrderViewModel owner;
    public String key;
    public Object value;
    public ArrayList items;
    public PaymentMethod model;
    public Object result;
    public final OrderViewModel viewModel;
    public int label;

    public LoadOrderDetailsContinuation(OrderViewModel viewModel, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object loadOrderDetails = this.viewModel.loadOrderDetails(null, null, this);
        return loadOrderDetails == kf0.a_2.COROUTINE_SUSPENDED ? loadOrderDetails : ff0.FF0.n_2(loadOrderDetails);
    }
}
