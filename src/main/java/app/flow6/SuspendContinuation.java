package app.flow6;

import lf0.c_2;

import vi0.e_2;

public final class SuspendContinuation extends c_2 {
    public ApiCallTracingBlock function;
    public int label;
    public Object result;

    public final ApiCallTracingBlock owner;

    public e_2 dispatcher;

    public SuspendContinuation(ApiCallTracingBlock owner, c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit flags the label as a resume, so execute can tell this call from a fresh
        // one.
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(this);
    }
}
