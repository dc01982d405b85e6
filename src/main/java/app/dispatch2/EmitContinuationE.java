/*
 * Frame through which TransformingCollector.emit continues after a suspension. invokeSuspend saves
 * what it was resumed with, flags label and calls emit(null, this).
 */
package app.dispatch2;

import coroutines.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class EmitContinuationE extends ContinuationImpl {

    public Object result;
    public int label;
    public final TransformingCollector owner;

    /**
     * Resume frame for TransformingCollector.emit; result and label persist across suspensions.
     */
    public EmitContinuationE(TransformingCollector mapper, Continuation completion) {
        super(completion);
        owner = mapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The OR touches only the sign bit, so label 0 becomes Integer.MIN_VALUE.
        this.label |= Integer.MIN_VALUE;
        return owner.emit(null, this);
    }
}
