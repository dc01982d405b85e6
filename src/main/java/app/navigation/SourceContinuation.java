/*
 * Suspension frame for FlowMapper.emit, keeping the resumed result, a state label and the mapper;
 * resuming re-enters emit with this frame.
 */
package app.navigation;

import app.bridge.FlowMapper;

import kotlin.coroutines.Continuation;

public final class SourceContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final FlowMapper source;

    public SourceContinuation(FlowMapper source, Continuation continuation) {
        super(continuation);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the label's top bit before re-entering emit.
        label |= 0x80000000;
        return source.emit(null, this);
    }
}
