/*
 * Carries the suspended state of OrderViewModel.cancelOrder: on resume it records the incoming
 * value and re-enters cancelOrder with itself as the continuation.
 */
package app.order;

public final class CancelOrderContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public OrderViewModel owner;
    public Object result;
    public final OrderViewModel viewModel;
    public int label;

    public CancelOrderContinuation(OrderViewModel viewModel, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets label's sign bit before re-entry, so label is negative whenever cancelOrder is
        // called from here.
        this.label |= Integer.MIN_VALUE;
        Object cancelOrder = this.viewModel.cancelOrder(null, null, this);
        return cancelOrder == kf0.a_2.COROUTINE_SUSPENDED ? cancelOrder : ff0.FF0.n_2(cancelOrder);
    }
}
