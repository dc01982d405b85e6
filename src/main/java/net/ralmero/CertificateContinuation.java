package net.ralmero;

import app.ui4.TlsRecordUtils;

/**
 * Keeps version, chain and the current entry for readTlsRecord between suspensions.
 */
public final class CertificateContinuation extends lf0.c_2 {
    public int label;
    public ProtocolVersion version;
    public Object chain;
    public Object entry;
    public Object result;

    public CertificateContinuation(jf0.d_2 continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) throws com.google.android.gms.internal.mlkit_vision_barcode_bundled.y {
        this.result = obj;
        // Setting the sign bit marks a resume. The null argument is replaced by the saved state.
        this.label |= Integer.MIN_VALUE;
        return TlsRecordUtils.readTlsRecord(null, this);
    }
}
