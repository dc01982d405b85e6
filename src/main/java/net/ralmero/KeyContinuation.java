/*
 * A continuation for TlsHandshake.readKeys that saves a bf0.d_2 reader alongside the handshake and
 * the resume point.
 */
package net.ralmero;

public final class KeyContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public final TlsHandshake handshake;
    public Object result;
    public bf0.d_2 reader;

    public KeyContinuation(TlsHandshake tlsHandshake, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.handshake = tlsHandshake;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Sets label's sign bit to mark the resume, then calls readKeys on the stored handshake
        // with this object.
        return this.handshake.readKeys(this);
    }
}
