/*
 * Lets TransformingCollector.emit pick up where it suspended. invokeSuspend records the resume
 * value and calls emit again with a null value and this frame.
 */
package app.dispatch2;

import coroutines.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class EmitContinuationC extends ContinuationImpl {

    public Object result;
    public int label;
    public final TransformingCollector owner;

    /**
     * Resume frame for TransformingCollector.emit, carrying its result and step label.
     */
    public EmitContinuationC(TransformingCollector mapper, Continuation completion) {
        super(completion);
        owner = mapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The OR sets the sign bit and leaves the lower step bits as they were.
        this.label |= Integer.MIN_VALUE;
        return owner.emit(null, this);
    }
}
