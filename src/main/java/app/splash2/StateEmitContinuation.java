/*
 * Suspension frame for TransformingCollector.emit. On resume it saves the result and sets the sign
 * bit of label, then calls emit with a null value and itself so execution continues at the saved
 * label.
 */
package app.splash2;

import app.dispatch2.TransformingCollector;

public final class StateEmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final TransformingCollector collector;

    public StateEmitContinuation(TransformingCollector collector, kotlin.coroutines.Continuation continuation) {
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
