/*
 * A continuation for TlsHandshake.readChangeCipher that holds only the handshake, the resume point
 * in label and the last resumed value.
 */
package net.ralmero;

public final class ChangeCipherContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public final TlsHandshake handshake;
    public Object result;

    public ChangeCipherContinuation(TlsHandshake tlsHandshake, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.handshake = tlsHandshake;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resume, and the lower bits of label are left as the saved step.
        this.label |= Integer.MIN_VALUE;
        return this.handshake.readChangeCipher(this);
    }
}
