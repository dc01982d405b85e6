/*
 * A coroutine continuation holding the suspended state of TlsRecordUtils.readTlsRecord: a
 * ProtocolVersion, chain and entry objects, and the resume point in label.
 */
package net.ralmero;

import app.ui4.TlsRecordUtils;

public final class CertificateContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public ProtocolVersion version;
    public Object chain;
    public Object entry;
    public Object result;

    public CertificateContinuation(kotlin.coroutines.Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) throws com.google.android.gms.internal.mlkit_vision_barcode_bundled.y {
        this.result = obj;
        // Sets the sign bit of label on every resume, leaving the lower bits as the saved step,
        // then calls readTlsRecord again with this object.
        this.label |= Integer.MIN_VALUE;
        return TlsRecordUtils.readTlsRecord(null, this);
    }
}
