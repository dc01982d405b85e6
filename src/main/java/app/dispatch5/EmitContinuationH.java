/*
 * Resume frame for OperatorCollector.emit. On resume it records the result, sets the sign bit of
 * label as a resumed-frame marker, and re-enters emit with null and this frame, returning its
 * result.
 */
package app.dispatch5;

import app.flow7.OperatorCollector;

public final class EmitContinuationH extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final OperatorCollector collector;

    public EmitContinuationH(OperatorCollector collector, kotlin.coroutines.Continuation completion) {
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
