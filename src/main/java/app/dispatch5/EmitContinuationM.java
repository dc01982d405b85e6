/*
 * Continuation for a suspended OrderFlowMapper.emit. Resuming saves the result, sets the sign bit
 * of label to mark a resumed frame, and calls emit again with null and itself.
 */
package app.dispatch5;

public final class EmitContinuationM extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final OrderFlowMapper collector;

    public EmitContinuationM(OrderFlowMapper collector, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object emit;
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        emit = this.collector.emit(null, this);
        return emit;
    }
}
