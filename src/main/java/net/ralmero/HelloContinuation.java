/*
 * A continuation for TlsHandshake.sendHello that keeps the owning handshake, a current handshake
 * and the resume point.
 */
package net.ralmero;

public final class HelloContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public final TlsHandshake handshake;
    public Object result;
    public TlsHandshake current;

    public HelloContinuation(TlsHandshake tlsHandshake, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.handshake = tlsHandshake;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Sets label's sign bit to mark the resume, then calls sendHello on the stored handshake
        // with this object.
        return this.handshake.sendHello(this);
    }
}
