/*
 * Resume state for OperatorCollector.emit. invokeSuspend stores the result, marks label by setting
 * its sign bit while keeping the lower bits, and returns the value of emit called again with a
 * null value and itself.
 */
package app.screens2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.flow7.OperatorCollector;

public final class TickEmitContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final OperatorCollector collector;

    public TickEmitContinuation(OperatorCollector operatorCollector, Continuation continuation) {
        super(continuation);
        this.collector = operatorCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
