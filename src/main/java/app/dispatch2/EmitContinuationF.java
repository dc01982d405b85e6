/*
 * Resuming this frame re-runs TransformingCollector.emit. The resume value goes into result, label
 * gets its sign bit, and emit is called with null and the frame itself.
 */
package app.dispatch2;

import coroutines.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class EmitContinuationF extends ContinuationImpl {

    public Object result;
    public int label;
    public final TransformingCollector owner;

    /**
     * Resume frame for TransformingCollector.emit, keeping its result and step label.
     */
    public EmitContinuationF(TransformingCollector mapper, Continuation completion) {
        super(completion);
        owner = mapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return owner.emit(null, this);
    }
}
