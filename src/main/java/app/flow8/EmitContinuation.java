/*
 * Continuation for a suspended OperatorCollector.emit call. On resume it keeps the result, flags
 * labelBits and calls emit again with a null value and itself.
 */
package app.flow8;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.flow7.OperatorCollector;

public final class EmitContinuation extends ContinuationImpl {
    public Object result;
    /**
     * Integer.MIN_VALUE is only the sign bit, so setting it leaves the lower bits unchanged.
     */
    public int labelBits;
    public final OperatorCollector collector;

    public EmitContinuation(OperatorCollector collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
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
