/*
 * Holds the resumed result and state label for a suspended FlowCollector.emit call.
 */
package app.booking;

import app.orderconfirm.FlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuationI extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowCollector collector;
    
    public EmitContinuationI(FlowCollector collector, Continuation<Object> owner) {
        super(owner);
        this.collector = collector;
    }
    
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // On resume, the sign bit marks this as a continuation, and emit is re-entered with this
        // frame.
        this.label |= Integer.MIN_VALUE;
        return collector.emit(null, this);
    }
}
