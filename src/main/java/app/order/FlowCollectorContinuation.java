/*
 * Resumes a pending emit on the wrapped TransformingCollector: it stores the resumed value, sets
 * label's sign bit and calls emit again with itself.
 */
package app.order;

import app.dispatch2.TransformingCollector;

public final class FlowCollectorContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final TransformingCollector collector;

    public FlowCollectorContinuation(TransformingCollector transformingCollector, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.collector = transformingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Returns emit's result as is, suspended marker included, with no further wrapping.
        return this.collector.emit(null, this);
    }
}
