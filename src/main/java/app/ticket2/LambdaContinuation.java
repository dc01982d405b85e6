/*
 * A ContinuationImpl that resumes FlowMapper.emit, calling it again with a null value and itself
 * after storing the result.
 */
package app.ticket2;

import app.bridge.FlowMapper;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LambdaContinuation extends ContinuationImpl {
    public Object result;
    public final FlowMapper mapper;
    public int label;

    public LambdaContinuation(FlowMapper mapper, Continuation completion) {
        super(completion);
        this.mapper = mapper;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR with Integer.MIN_VALUE sets only the top bit, so label 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return this.mapper.emit(null, this);
    }
}
