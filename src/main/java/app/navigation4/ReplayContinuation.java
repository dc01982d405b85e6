/*
 * Holds the suspended state of FlowStage.emit: label and result record where it stopped and the
 * value it was resumed with.
 */
package app.navigation4;

import app.flow4.FlowStage;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReplayContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final FlowStage this$0;

    public ReplayContinuation(FlowStage flowStage, Continuation continuation) {
        super(continuation);
        this.this$0 = flowStage;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit flags re-entry, so emit resumes from the saved label instead of
        // starting over; label 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
