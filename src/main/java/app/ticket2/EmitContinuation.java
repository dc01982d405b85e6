package app.ticket2;

import app.flow4.FlowStage;

import app.coroutine2.d_2;

import lf0.c_2;

public final class EmitContinuation extends c_2 {
    public Object result;
    public final FlowStage flow;
    public int label;

    public EmitContinuation(FlowStage flow, d_2 completion) {
        super(completion);
        this.flow = flow;
    }

    /**
     * On resume, stores the result and sets the sign bit of label, which marks a resumption, then
     * re-enters emit with this object and a null value.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
