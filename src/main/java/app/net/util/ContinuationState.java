/*
 * Continuation state for a suspending call to PipelineUtilsKt.awaitResult. When resumed, it stores
 * the incoming result, sets the sign bit of label and re-enters awaitResult with itself as the
 * continuation.
 */
package app.net.util;

import app.coroutine.BaseContinuation;
import kotlin.coroutines.Continuation;

import ui.pointer.PipelineUtilsKt;

public final class ContinuationState extends BaseContinuation {
    public Object result;
    public int label;

    public ContinuationState(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit sets label negative, so the re-entered call can tell a resumption from a
        // fresh call while the lower bits still carry the step.
        this.label |= Integer.MIN_VALUE;
        return PipelineUtilsKt.awaitResult(null, this);
    }
}
