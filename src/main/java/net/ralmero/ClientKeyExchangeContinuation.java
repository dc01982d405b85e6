/*
 * A continuation for the static ChannelUtils.negotiate that saves a pending ke0.o_2 value, a
 * CoroutineContext and a TlsHandshake across suspensions.
 */
package net.ralmero;

import app.ui4.ChannelUtils;

public final class ClientKeyExchangeContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public ke0.o_2 pending;
    public Object result;
    public kotlin.coroutines.CoroutineContext context;
    public TlsHandshake handshake;

    public ClientKeyExchangeContinuation(kotlin.coroutines.Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) throws com.google.android.gms.internal.mlkit_vision_barcode_bundled.y {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // All five ordinary arguments are null, so negotiate is called again with only this object
        // carrying the saved state.
        return ChannelUtils.negotiate(null, null, null, null, null, this);
    }
}
