/*
 * Continuation that re-enters FlowStage.emit with itself after storing the resumed result.
 */
package app.order.draft;

import app.flow4.FlowStage;

import kotlin.coroutines.Continuation;

public final class EmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final FlowStage this$0;
    public Object result;
    public int label;

    public EmitContinuation(FlowStage flowStage, Continuation continuation) {
        super(continuation);
        this.this$0 = flowStage;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit is added to label before the call, so 2 becomes Integer.MIN_VALUE | 2. The
        // value argument is null.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
