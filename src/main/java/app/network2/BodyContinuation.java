/*
 * Suspension state for owner.readBody: resuming re-enters readBody with this object, which carries
 * request and name slots.
 */
package app.network2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BodyContinuation extends ContinuationImpl {
    public PositionNetworkModelSerializer request;
    public String name;
    public Object result;
    public int label;
    public final PositionNetworkModelSerializer owner;

    public BodyContinuation(PositionNetworkModelSerializer positionNetworkModelSerializer, ContinuationImpl continuation) {
        super(continuation);
        this.owner = positionNetworkModelSerializer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label marks the call as a resumption, so readBody goes on from its saved
        // step.
        this.label |= Integer.MIN_VALUE;
        return this.owner.readBody(null, this);
    }
}
