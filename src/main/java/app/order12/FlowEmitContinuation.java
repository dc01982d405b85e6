/*
 * Suspension state for StatusFlowMapper.emit: resuming calls collector.emit again with this object
 * as its continuation.
 */
package app.order12;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowEmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final StatusFlowMapper collector;

    public FlowEmitContinuation(StatusFlowMapper statusFlowMapper, Continuation continuation) {
        super(continuation);
        this.collector = statusFlowMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit of label flags a resume; the null value means emit must take what it needs
        // from this object.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit((Object) null, this);
    }
}
