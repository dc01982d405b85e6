/*
 * A second continuation for AddressFlowCollector.emit with the same shape: it stores the resumed
 * result, marks the label and re-enters emit.
 */
package app.intercity.address;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowEmitFallbackContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final AddressFlowCollector collector;

    public FlowEmitFallbackContinuation(AddressFlowCollector collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells the state machine that this is a resumption.
        this.label |= Integer.MIN_VALUE;
        // The null value works only because emit reads its saved state from this continuation when
        // it resumes.
        return this.collector.emit(null, this);
    }
}
