/*
 * Resumes a ValueCollector.emit call. invokeSuspend saves the resumed value in result, raises
 * label's top bit with Integer.MIN_VALUE, and calls emit again with a null value and this
 * continuation, returning emit's result.
 */
package app.welronia;

import app.flows.ValueCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitEventContinuation extends ContinuationImpl {
    public Object result;
    public int label;

    public final ValueCollector collector;

    public EmitEventContinuation(ValueCollector flowCollector, Continuation continuation) {
        super(continuation);
        this.collector = flowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
