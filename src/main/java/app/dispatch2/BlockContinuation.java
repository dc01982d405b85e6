/*
 * Resume frame for OrderViewModel.handleConfirmation. On each resume, invokeSuspend stores the
 * delivered value and calls handleConfirmation again, passing null twice and this frame.
 */
package app.dispatch2;

import coroutines.ContinuationImpl;
import kotlin.jvm.functions.Function0;

public final class BlockContinuation extends ContinuationImpl {

    public OrderViewModel owner;
    public Function0 action;
    public Object result;
    public final OrderViewModel parent;
    public int label;

    public BlockContinuation(OrderViewModel viewModel, ContinuationImpl completion) {
        super(completion);
        this.parent = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit changes and the step bits stay, e.g. label 2 becomes Integer.MIN_VALUE
        // | 2.
        this.label |= Integer.MIN_VALUE;
        return this.parent.handleConfirmation(null, null, this);
    }
}
