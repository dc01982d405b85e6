/*
 * Continuation frame for OfferFlowCollector.emit on the filtering path, keeping the collector, the
 * result and the label.
 */
package app.haggle.offer;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FilterContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final OfferFlowCollector collector;

    public FilterContinuation(OfferFlowCollector offerFlowCollector, Continuation continuation) {
        super(continuation);
        this.collector = offerFlowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit in the label tells emit to resume with this frame rather than create a new
        // frame.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
