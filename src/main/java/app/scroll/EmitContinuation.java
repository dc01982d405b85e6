/*
 * Resumption record for OperatorCollector.emit: invokeSuspend saves the incoming result, sets the
 * top bit of state and calls emit again with this object.
 */
package app.scroll;

import app.flow7.OperatorCollector;

public final class EmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;

    /**
     * The collector whose emit is re-entered on each resume.
     */
    public final OperatorCollector sink;
    public int state;

    public EmitContinuation(OperatorCollector sink, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.sink = sink;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return sink.emit(null, this);
    }
}
