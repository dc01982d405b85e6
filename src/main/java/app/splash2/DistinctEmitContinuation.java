/*
 * Suspension frame for TransformingCollector.emit. When resumed it records the result and sets the
 * sign bit of label, then re-enters emit with null and this frame to continue at the saved label.
 */
package app.splash2;

import app.dispatch2.TransformingCollector;

public final class DistinctEmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final TransformingCollector collector;

    public DistinctEmitContinuation(TransformingCollector collector, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return collector.emit(null, this);
    }
}
