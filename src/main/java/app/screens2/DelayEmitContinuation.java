/*
 * Holds the resume state for OperatorCollector.emit. When resumed, it stores the incoming result
 * and calls emit again with a null value, passing itself as the continuation.
 */
package app.screens2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.flow7.OperatorCollector;

public final class DelayEmitContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final OperatorCollector collector;

    public DelayEmitContinuation(OperatorCollector operatorCollector, Continuation continuation) {
        super(continuation);
        this.collector = operatorCollector;
    }

    @Override
    public final Object invokeSuspend(Object tag) {
        this.result = tag;
        // Only the sign bit is set here; the low bits of label keep whatever value they held
        // before.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
