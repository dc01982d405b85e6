/*
 * Resumption state for FlowStage.emit on the stored collector. invokeSuspend keeps the resumed
 * value in result, sets the sign bit of label and calls emit again with null and itself, so emit
 * picks up from this object.
 */
package app.order11;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.flow4.FlowStage;

public final class CollectorEmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowStage collector;

    public CollectorEmitContinuation(FlowStage collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
