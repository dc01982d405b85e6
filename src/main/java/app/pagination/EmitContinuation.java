/*
 * Continuation frame for KeyedFilterCollector.emit. When resumed, it keeps the result, sets the
 * sign bit of label without touching its other bits, and calls emit again with a null value and
 * this frame.
 */
package app.pagination;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;

    public final KeyedFilterCollector collector;

    public EmitContinuation(KeyedFilterCollector flow, Continuation completion) {
        super(completion);
        this.collector = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
