package app.order.draft;

import lf0.c_2;

import tf0.k_2;

/**
 * Holds updateDraft's suspended locals and result between resumptions.
 */
public final class InvokeContinuation extends c_2 {
    public Object outerState;
    public k_2 block;
    public final OrderDraftViewModel this$0;
    public Object result;
    public int label;

    public InvokeContinuation(OrderDraftViewModel orderDraftViewModel, c_2 continuation) {
        super(continuation);
        this.this$0 = orderDraftViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumption, so updateDraft reuses this frame and ignores the null
        // arguments.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.updateDraft(null, null, this);
    }
}
