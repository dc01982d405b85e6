/*
 * Holds the suspended state of WebSocketSession.receiveFrames between suspensions: the session and
 * frame it keeps, the value delivered on resumption, and the label that records where to continue.
 * invokeSuspend stores that value, flags the label and calls receiveFrames again with this
 * continuation.
 */
package app.coroutine7;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import io.ktor.websocket.Frame;

public final class LoadContinuation extends ContinuationImpl {
    public WebSocketSession session;
    public Frame frame;
    public Object result;
    public int label;

    public final WebSocketSession owner;

    public LoadContinuation(WebSocketSession owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks the call as resumed before re-entering the suspending function.
        this.label |= 0x80000000;
        return WebSocketSession.receiveFrames(this.owner, this);
    }
}
