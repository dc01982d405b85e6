/*
 * Continuation frame for TaggedHolder.refreshConfigSuspend. It keeps the owner, a source holder,
 * the last result and a state int. On resume, invokeSuspend stores the result, sets the sign bit
 * of state and calls owner.refreshConfigSuspend again with this same frame.
 */
package app.settings.wiring;

import app.tagged.TaggedHolder;

import coroutines.ContinuationFrame;

public final class SuspendContinuation
        extends ContinuationFrame {
    public TaggedHolder source;
    public Object result;
    public int state;
    public final TaggedHolder owner;

    public SuspendContinuation(final TaggedHolder owner, final ContinuationFrame continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        // The result must be stored before re-entry, because refreshConfigSuspend receives only
        // this frame.
        this.result = result;
        // Marks the call as resumed.
        this.state |= Integer.MIN_VALUE;
        return this.owner.refreshConfigSuspend(this);
    }
}
