/*
 * Continuation for a suspended FlowMapper.emit call. On resume it keeps the result, flags
 * labelBits and calls emit again with a null value and itself.
 */
package app.flow8;

import app.bridge.FlowMapper;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateContinuation extends ContinuationImpl {
    public Object result;
    /**
     * Integer.MIN_VALUE is only the sign bit, so setting it leaves the lower bits unchanged.
     */
    public int labelBits;
    public final FlowMapper collector;

    public StateContinuation(FlowMapper mapper, Continuation continuation) {
        super(continuation);
        this.collector = mapper;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the continuation as resumed
        this.labelBits |= Integer.MIN_VALUE;
        // Emit receives this continuation, whose result and labelBits it can read on re-entry.
        return this.collector.emit(null, this);
    }
}
