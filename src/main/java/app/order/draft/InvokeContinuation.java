/*
 * Continuation that re-enters OrderDraftViewModel.updateDraft with itself, keeping the resumed
 * result and its label.
 */
package app.order.draft;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.jvm.functions.Function1;

public final class InvokeContinuation extends ContinuationImpl {
    /**
     * outerState and block start null and are not assigned anywhere in this class.
     */
    public Object outerState;
    public Function1 block;
    public final OrderDraftViewModel this$0;
    public Object result;
    public int label;

    public InvokeContinuation(OrderDraftViewModel orderDraftViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = orderDraftViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit is added to label before the call, for example 0 becomes Integer.MIN_VALUE.
        // Both other arguments are null.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.updateDraft(null, null, this);
    }
}
