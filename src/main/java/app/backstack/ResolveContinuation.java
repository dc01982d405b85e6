/*
 * Suspension frame for Backstack.emitMatch; it stores the value it was resumed with and re-enters
 * emitMatch with itself.
 */
package app.backstack;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResolveContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final Backstack owner;

    public ResolveContinuation(Backstack backstack, ContinuationImpl continuation) {
        super(continuation);
        this.owner = backstack;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the next emitMatch call as a resume of this frame, and the lower bits
        // stay as saved.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emitMatch(null, null, this);
    }
}
