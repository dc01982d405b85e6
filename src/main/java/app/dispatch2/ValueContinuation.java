/*
 * Resume frame for OrderViewModel.startOrder. invokeSuspend records the value it is resumed with,
 * sets the sign bit of label and calls startOrder again with this frame.
 */
package app.dispatch2;

import coroutines.ContinuationImpl;

public final class ValueContinuation extends ContinuationImpl {

    public Object saved;
    public Object result;
    public int label;
    public final OrderViewModel parent;

    public ValueContinuation(OrderViewModel viewModel, ContinuationImpl completion) {
        super(completion);
        parent = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return parent.startOrder(this);
    }
}
