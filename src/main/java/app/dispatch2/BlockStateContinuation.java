/*
 * Resume frame for OrderViewModel.requestPayment. invokeSuspend keeps the delivered result, marks
 * label, and re-enters requestPayment with null, false, null and this frame as arguments.
 */
package app.dispatch2;

import coroutines.ContinuationImpl;
import kotlin.jvm.functions.Function0;

public final class BlockStateContinuation extends ContinuationImpl {

    public OrderViewModel owner;
    public Function0 action;
    public Object result;
    public final OrderViewModel parent;
    public int label;

    public BlockStateContinuation(OrderViewModel viewModel, ContinuationImpl completion) {
        super(completion);
        this.parent = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The step bits are preserved, so label 1 becomes Integer.MIN_VALUE | 1.
        this.label |= Integer.MIN_VALUE;
        return this.parent.requestPayment(null, false, null, this);
    }
}
