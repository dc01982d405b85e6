/*
 * A continuation for the static TlsRecordUtils.readUnsignedShort that keeps a ByteReadChannel and
 * an int value between suspensions. On resume it calls readUnsignedShort with a null channel
 * argument and this object.
 */
package net.ralmero;

import app.ui4.TlsRecordUtils;

public final class RecordReadContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public io.ktor.utils.io.ByteReadChannel channel;
    public Object result;
    public int value;

    public RecordReadContinuation(kotlin.coroutines.Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return TlsRecordUtils.readUnsignedShort(null, this);
    }
}
