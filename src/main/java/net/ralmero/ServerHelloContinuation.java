/*
 * A continuation for TlsHandshake.processServerHello that keeps the handshake, an IntArgument and
 * the resume point.
 */
package net.ralmero;

public final class ServerHelloContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final TlsHandshake handshake;
    public int label;
    public IntArgument argument;
    public Object result;

    public ServerHelloContinuation(TlsHandshake tlsHandshake, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.handshake = tlsHandshake;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Both ordinary arguments are null on resume, so any input needed afterwards has to be
        // held in this object's fields.
        return this.handshake.processServerHello(null, null, this);
    }
}
