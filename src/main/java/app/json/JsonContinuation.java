/*
 * Continuation object for WebSocketRegistry.detachSocket. Resuming it stores the result, sets the
 * high bit of label and calls detachSocket again, passing null as the first argument and this
 * object as the continuation.
 */
package app.json;

import java.util.LinkedHashMap;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation of {@link WebSocketRegistry#detachSocket}.
 */
public final class JsonContinuation extends ContinuationImpl {
    public WebSocketRegistry registry;
    public String key;
    public LinkedHashMap map;
    public int label;
    public final WebSocketRegistry owner;
    public Object result;

    public JsonContinuation(WebSocketRegistry owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.detachSocket(null, this);
    }
}
