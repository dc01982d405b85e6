package net.ralmero;

import app.ui4.ChannelUtils;

/**
 * State for ChannelUtils.negotiate. The handshake field is mutable and is not set by the
 * constructor.
 */
public final class ClientKeyExchangeContinuation extends lf0.c_2 {
    public int label;
    public ke0.o_2 pending;
    public Object result;
    public jf0.j_2 context;
    public TlsHandshake handshake;

    public ClientKeyExchangeContinuation(jf0.d_2 continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) throws com.google.android.gms.internal.mlkit_vision_barcode_bundled.y {
        this.result = obj;
        // Setting the sign bit marks a resume, so negotiate reads its five inputs from here
        // instead of the nulls.
        this.label |= Integer.MIN_VALUE;
        return ChannelUtils.negotiate(null, null, null, null, null, this);
    }
}
