/*
 * Suspension state for PrinonoRouteView.copyChannelAndClose, with slots for a ByteArrayBody and a
 * ByteWriteChannel.
 */
package app.network2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.http.body.ByteArrayBody;
import app.ui4.PrinonoRouteView;
import io.ktor.utils.io.ByteWriteChannel;

public final class ReadContinuation extends ContinuationImpl {
    public ByteArrayBody channel;
    public ByteWriteChannel reader;
    public Object result;
    public int label;

    public ReadContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit of label tells copyChannelAndClose it is being resumed rather than called
        // fresh.
        this.label |= Integer.MIN_VALUE;
        // With no owner field, resuming calls the static PrinonoRouteView.copyChannelAndClose
        // with nulls and this continuation.
        return PrinonoRouteView.copyChannelAndClose(null, null, this);
    }
}
