package app.navigation4;

import app.flow4.FlowStage;

import app.coroutine2.d_2;

import lf0.c_2;

/**
 * Suspension frame for FlowStage.emit; on resume it stores the result and calls emit again with
 * itself.
 */
public final class ThrottleContinuation extends c_2 {
    public int label;
    public Object result;
    public final FlowStage this$0;

    public ThrottleContinuation(FlowStage flowStage, d_2 continuation) {
        super(continuation);
        this.this$0 = flowStage;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
