/*
 * Suspension frame for TransformingCollector.emit. On resume it stores the result and sets the
 * label's sign bit, then calls emit with a null value and itself so the call continues at the
 * saved label.
 */
package app.splash2;

import app.dispatch2.TransformingCollector;

public final class ProgressEmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final TransformingCollector collector;

    public ProgressEmitContinuation(TransformingCollector collector, kotlin.coroutines.Continuation continuation) {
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
