/*
 * Suspension state for SwipeDeltaProcessor.settleTo: J$0 keeps a long across suspension, label
 * records where to resume, and result receives the value delivered on resume.
 */
package app.sheet3;

import app.draggable.SwipeDeltaProcessor;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ObserveContinuation extends ContinuationImpl {
    public final SwipeDeltaProcessor owner;
    public long J$0;
    public int label;
    public Object result;

    public ObserveContinuation(SwipeDeltaProcessor suspendableAnimatable, ContinuationImpl continuation) {
        super(continuation);
        this.owner = suspendableAnimatable;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Stores the resumed value and sets label's sign bit, then calls settleTo again with this
        // same object as its continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.settleTo(0L, this);
    }
}
