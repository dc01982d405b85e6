/*
 * Continuation that lets AddressFlowCollector.emit suspend and later resume, carrying the resumed
 * result and the state label between the two.
 */
package app.intercity.address;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowEmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final AddressFlowCollector collector;

    public FlowEmitContinuation(AddressFlowCollector collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells the state machine that this is a resumption.
        this.label |= Integer.MIN_VALUE;
        // emit is re-entered with a null value, so on resumption it must take its state from this
        // continuation and not from the argument.
        return this.collector.emit(null, this);
    }
}
