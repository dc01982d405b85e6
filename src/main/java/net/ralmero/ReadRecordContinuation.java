/*
 * A continuation for the static RecordUtils.readRecord that saves an IntArgument and a
 * ByteWriteChannel. Each resume sets label's sign bit and calls readRecord with two null arguments
 * and this object.
 */
package net.ralmero;

import app.ui4.RecordUtils;

public final class ReadRecordContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public IntArgument argument;
    public Object result;
    public io.ktor.utils.io.ByteWriteChannel channel;

    public ReadRecordContinuation(kotlin.coroutines.Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return RecordUtils.readRecord(null, null, this);
    }
}
