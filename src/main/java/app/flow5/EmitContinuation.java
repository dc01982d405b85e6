/*
 * Continuation state for DecodingCollector.emit, holding the label and result. On resume it sets
 * the sign bit of label and calls emit again with a null value and this continuation.
 */
package app.flow5;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class EmitContinuation extends ContinuationImpl {
    public FlowCollector collector;
    public int label;
    public final DecodingCollector owner;
    public Object result;

    public EmitContinuation(DecodingCollector owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
