/*
 * Resumes EmitCollector.emit. It stores the resume value in result, sets the sign bit of label,
 * and calls emit again with a null value and itself, returning emit's result unchanged.
 */
package app.jalsaren;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.intercity.EmitCollector;

public final class EmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final EmitCollector collector;

    public EmitContinuation(EmitCollector emitCollector, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.collector = emitCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
