/*
 * Continuation that keeps state across suspension for RetryCoroutine.retry and sends each resume
 * back into it.
 */
package app.animation4;

import app.map.state.MapState;
import app.pipeline2.StateHolder;

public final class RouteContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public StateHolder stateHolder;
    public Object result;
    public int suspendState;
    public MapState routeState;

    public RouteContinuation(kotlin.coroutines.Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing Integer.MIN_VALUE sets the top bit and leaves the lower bits of suspendState as
        // they were.
        this.suspendState |= Integer.MIN_VALUE;
        return RetryCoroutine.retry(null, null, this);
    }
}
