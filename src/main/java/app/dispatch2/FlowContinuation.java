/*
 * Resume frame for OrderViewModel.fetchRentalId. invokeSuspend saves the incoming result, sets the
 * sign bit of label without changing its step, and calls fetchRentalId again with this frame.
 */
package app.dispatch2;

import coroutines.ContinuationImpl;

public final class FlowContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public final OrderViewModel parent;

    public FlowContinuation(OrderViewModel viewModel, ContinuationImpl completion) {
        super(completion);
        parent = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.parent.fetchRentalId(this);
    }
}
