/*
 * A continuation for the static BaseResult.writeRecords, bound to its BaseResult session. It saves
 * a ByteWriteChannel, a vi0.b0_2 sender and a vi0.e_2 buffer across suspensions.
 */
package net.ralmero;

public final class RecordWriteContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public io.ktor.utils.io.ByteWriteChannel channel;
    public Object result;
    public int label;
    public final BaseResult session;
    public vi0.b0_2 sender;
    public vi0.e_2 buffer;

    public RecordWriteContinuation(BaseResult baseResult, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.session = baseResult;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The stored session goes back as the first argument while the second is null, and label's
        // sign bit has already marked the resume.
        return BaseResult.writeRecords(this.session, null, this);
    }
}
