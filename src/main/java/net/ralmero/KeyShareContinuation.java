/*
 * A continuation for the static TlsRecordUtils.readTlsRecordType that saves PlatformServices
 * across a suspension. On resume it passes null as the first argument and this object as the
 * continuation.
 */
package net.ralmero;

import app.platform.PlatformServices;
import app.ui4.TlsRecordUtils;

public final class KeyShareContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public PlatformServices services;
    public Object result;

    public KeyShareContinuation(kotlin.coroutines.Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return TlsRecordUtils.readTlsRecordType(null, this);
    }
}
