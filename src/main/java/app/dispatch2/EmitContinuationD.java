/*
 * Suspension frame for TransformingCollector.emit, built on the Kotlin standard library's
 * ContinuationImpl. Resuming it stores the value in result, sets the sign bit of label and
 * re-enters emit with null and this frame.
 */
package app.dispatch2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class EmitContinuationD extends ContinuationImpl {

    public Object result;
    public int label;
    public final TransformingCollector owner;

    public EmitContinuationD(TransformingCollector collector, Continuation completion) {
        super(completion);
        owner = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return owner.emit(null, this);
    }
}
