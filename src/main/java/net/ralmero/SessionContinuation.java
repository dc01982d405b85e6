/*
 * A continuation for TlsHandshake.writeSession that holds only the handshake, the resume point and
 * the last result.
 */
package net.ralmero;

public final class SessionContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public final TlsHandshake handshake;
    public Object result;

    public SessionContinuation(TlsHandshake tlsHandshake, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.handshake = tlsHandshake;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Sets label's sign bit, then calls writeSession again on the stored handshake with this
        // object.
        return this.handshake.writeSession(this);
    }
}
