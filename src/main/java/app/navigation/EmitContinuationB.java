/*
 * Suspension frame for TransformingCollector.emit, keeping the resumed result, a state label and
 * the collector; resuming re-enters emit with this frame.
 */
package app.navigation;

import app.dispatch2.TransformingCollector;

import kotlin.coroutines.Continuation;

public final class EmitContinuationB extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final TransformingCollector collector;

    public EmitContinuationB(TransformingCollector collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the label's top bit before re-entering emit.
        label |= 0x80000000;
        return collector.emit(null, this);
    }
}
