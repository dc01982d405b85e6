/*
 * Carries the suspended state of OrderViewModel.syncOrders and re-enters it with false and itself
 * whenever it is resumed.
 */
package app.order;

public final class SyncOrdersContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public final OrderViewModel viewModel;
    public int label;

    public SyncOrdersContinuation(OrderViewModel viewModel, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object syncOrders = this.viewModel.syncOrders(false, this);
        // Suspension is passed back as the marker itself; a finished value goes through
        // ff0.FF0.n_2.
        return syncOrders == kf0.a_2.COROUTINE_SUSPENDED ? syncOrders : ff0.FF0.n_2(syncOrders);
    }
}
