/*
 * Continuation that re-enters TransformingCollector.emit when resumed.
 */
package app.mobile;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.dispatch2.TransformingCollector;

public final class EmitContinuation extends ContinuationImpl {

    public final TransformingCollector collector;

    public int label;
    public Object result;

    public EmitContinuation(TransformingCollector collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Saves the resumed value, sets label's sign bit, then calls emit again with a null value
        // and this same continuation, which carries that state.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
