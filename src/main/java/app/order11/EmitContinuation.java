/*
 * Resumption frame for a suspended FlowStage.emit call: on resume it stores the result in value,
 * sets the sign bit of label and calls emit again with a null item and this frame.
 */
package app.order11;

import app.flow4.FlowStage;

public final class EmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final FlowStage flow;
    public int label;
    public Object value;

    public EmitContinuation(FlowStage flowStage, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.flow = flowStage;
    }

    @Override
    public final Object invokeSuspend(Object input) {
        this.value = input;
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
