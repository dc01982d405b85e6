/*
 * Holds the suspended state of WebSocketSession.close between suspensions: the session, the resume
 * label and the value delivered on resumption. invokeSuspend stores that value, flags the label
 * and calls close again on the owning session with this continuation.
 */
package app.coroutine7;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProcessContinuation extends ContinuationImpl {
    public WebSocketSession session;
    public int label;
    public Object result;

    public final WebSocketSession owner;

    public ProcessContinuation(WebSocketSession owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks the call as resumed before re-entering the suspending function.
        this.label |= 0x80000000;
        return this.owner.close(this);
    }
}
