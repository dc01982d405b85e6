/*
 * Suspension state for owner.readHeader: resuming re-enters readHeader with this object, which
 * carries request and name slots.
 */
package app.network2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class HeaderContinuation extends ContinuationImpl {
    public PositionNetworkModelSerializer request;
    public String name;
    public Object result;
    public int label;
    public final PositionNetworkModelSerializer owner;

    public HeaderContinuation(PositionNetworkModelSerializer positionNetworkModelSerializer, ContinuationImpl continuation) {
        super(continuation);
        this.owner = positionNetworkModelSerializer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label marks the call as a resumption, so readHeader goes on from its
        // saved step.
        this.label |= Integer.MIN_VALUE;
        return this.owner.readHeader(null, this);
    }
}
