/*
 * Suspension state for FlowProcessor.emit: resuming calls collector.emit again with this object as
 * its continuation.
 */
package app.order12;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.flow.FlowProcessor;

public final class FlowCollectContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowProcessor collector;

    public FlowCollectContinuation(FlowProcessor flowProcessor, Continuation continuation) {
        super(continuation);
        this.collector = flowProcessor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit of label flags a resume; the null value means emit must take what it needs
        // from this object.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
