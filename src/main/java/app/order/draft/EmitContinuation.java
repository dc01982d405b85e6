package app.order.draft;

import app.flow4.FlowStage;

import app.coroutine2.d_2;

public final class EmitContinuation extends lf0.c_2 {
    public final FlowStage this$0;
    public Object result;
    public int label;

    public EmitContinuation(FlowStage flowStage, d_2 continuation) {
        super(continuation);
        this.this$0 = flowStage;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumption, so emit reuses this frame rather than building another.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
