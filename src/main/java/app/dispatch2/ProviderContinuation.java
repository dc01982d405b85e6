/*
 * Resume frame for OrderViewModel.observeOrder. On resume it saves the incoming result, sets the
 * sign bit of label and re-enters observeOrder with this frame.
 */
package app.dispatch2;

import coroutines.ContinuationImpl;

public final class ProviderContinuation extends ContinuationImpl {

    public OrderViewModel owner;
    public Object result;
    public int label;
    public final OrderViewModel parent;

    public ProviderContinuation(OrderViewModel viewModel, ContinuationImpl completion) {
        super(completion);
        parent = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return parent.observeOrder(this);
    }
}
