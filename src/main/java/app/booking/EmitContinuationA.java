/*
 * Suspension frame for FlowCollector.emit that stores the resumed result and a state label between
 * steps.
 */
package app.booking;

import app.orderconfirm.FlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuationA extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowCollector collector;
    
    public EmitContinuationA(FlowCollector collector, Continuation<Object> owner) {
        super(owner);
        this.collector = collector;
    }
    
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // When resumed, setting the sign bit of label tells emit that this is a resume of this
        // frame, not a fresh call, and emit is then re-entered with the frame.
        this.label |= Integer.MIN_VALUE;
        return collector.emit(null, this);
    }
}
