/*
 * Suspension state for SwipeDeltaProcessor.flingTo: J$0 keeps a long across suspension, label
 * records where to resume, and result holds the value delivered on resume.
 */
package app.sheet3;

import app.draggable.SwipeDeltaProcessor;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TimeoutContinuation extends ContinuationImpl {
    public final SwipeDeltaProcessor owner;
    public long J$0;
    public int label;
    public Object result;

    public TimeoutContinuation(SwipeDeltaProcessor suspendableAnimatable, ContinuationImpl continuation) {
        super(continuation);
        this.owner = suspendableAnimatable;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Stores the resumed value, sets label's sign bit, and calls flingTo again with this same
        // object as its continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.flingTo(0L, 0L, this);
    }
}
