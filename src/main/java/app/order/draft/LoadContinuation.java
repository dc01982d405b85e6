/*
 * Continuation that re-enters OrderDraftViewModel.transformDraft with itself after storing the
 * resumed result.
 */
package app.order.draft;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadContinuation extends ContinuationImpl {
    public final OrderDraftViewModel this$0;
    public Object result;
    public int label;

    public LoadContinuation(OrderDraftViewModel orderDraftViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = orderDraftViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The label gains the sign bit and keeps its low bits, for example 3 becomes
        // Integer.MIN_VALUE | 3. The first argument is null.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.transformDraft(null, this);
    }
}
