/*
 * Resumes PrinonoRequestViewModel.waitAndRun. It stores the resume value in result, sets the sign
 * bit of label, and calls waitAndRun again with 0L and itself as continuation.
 */
package app.jalsaren;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DelayContinuation extends ContinuationImpl {
    public PrinonoRequestViewModel L$0;
    public Object result;
    public int label;
    public final PrinonoRequestViewModel this$0;

    public DelayContinuation(PrinonoRequestViewModel prinonoRequestViewModel, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = prinonoRequestViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing keeps the low bits of label intact, and setting the bit again on a later resume
        // changes nothing.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.waitAndRun(0L, this);
    }
}
