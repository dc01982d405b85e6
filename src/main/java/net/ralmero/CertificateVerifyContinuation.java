/*
 * A continuation for TlsHandshake.verifyCertificate. It keeps the handshake it belongs to, plus
 * the signature key, current handshake, chain, certificate and entry saved at a suspension.
 */
package net.ralmero;

import java.security.cert.Certificate;

public final class CertificateVerifyContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public SignatureKey signatureKey;
    public TlsHandshake current;
    public Object chain;
    public Certificate certificate;
    public Object entry;
    public Object result;
    public final TlsHandshake handshake;

    public CertificateVerifyContinuation(TlsHandshake tlsHandshake, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.handshake = tlsHandshake;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Calls verifyCertificate again on the stored handshake with all four ordinary arguments
        // null, so every value needed after the resume has to come from the fields above.
        return this.handshake.verifyCertificate(null, null, null, null, this);
    }
}
