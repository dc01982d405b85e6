/*
 * A continuation for TlsHandshake.readKeyShare that saves the handshake, a current handshake, an
 * int step, a HandshakeState and a value between suspensions.
 */
package net.ralmero;

public final class FinishContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public TlsHandshake current;
    public int step;
    public int label;
    public Object result;
    public HandshakeState state;
    public final TlsHandshake handshake;
    public Object value;

    public FinishContinuation(TlsHandshake tlsHandshake, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.handshake = tlsHandshake;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Calls readKeyShare again with this object as its only argument, after label's sign bit
        // has marked the resume.
        return this.handshake.readKeyShare(this);
    }
}
