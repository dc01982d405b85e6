/*
 * Continuation frame for ApiCallTracingBlock.execute that keeps its label, last result and the
 * saved function and dispatcher between resumptions.
 */
package app.flow6;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import vi0.e_2;

public final class SuspendContinuation extends ContinuationImpl {
    public ApiCallTracingBlock function;
    public int label;
    public Object result;

    public final ApiCallTracingBlock owner;

    public e_2 dispatcher;

    public SuspendContinuation(ApiCallTracingBlock owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags the label's sign bit before re-entering execute with this frame, so execute
        // continues from the stored label instead of starting a new frame.
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(this);
    }
}
