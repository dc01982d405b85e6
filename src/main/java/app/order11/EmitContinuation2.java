/*
 * Resumption state for PaymentOrderCollector.emit on sink. invokeSuspend keeps the resumed value
 * in result, sets the sign bit of label and calls emit again with null and itself.
 */
package app.order11;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation2 extends ContinuationImpl {
    public Object result;
    public int label;
    public final PaymentOrderCollector sink;

    public EmitContinuation2(PaymentOrderCollector sink, Continuation continuation) {
        super(continuation);
        this.sink = sink;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.sink.emit(null, this);
    }
}
