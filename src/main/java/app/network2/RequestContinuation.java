/*
 * Suspension state for owner.execute: resuming re-enters execute with this object, which carries a
 * request slot.
 */
package app.network2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RequestContinuation extends ContinuationImpl {
    public PositionNetworkModelSerializer request;
    public Object result;
    public int label;
    public final PositionNetworkModelSerializer owner;

    public RequestContinuation(PositionNetworkModelSerializer positionNetworkModelSerializer, ContinuationImpl continuation) {
        super(continuation);
        this.owner = positionNetworkModelSerializer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label marks the call as a resumption, so execute goes on from its saved
        // step.
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(this);
    }
}
