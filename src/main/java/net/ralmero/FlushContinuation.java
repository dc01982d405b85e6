/*
 * A continuation for the static BaseResult.flushRecords, bound to the BaseResult session it runs
 * on. It saves a current result, a value, a df0.g_2 chunk, a ByteBuffer and a ByteReadChannel
 * across suspensions.
 */
package net.ralmero;

import java.nio.ByteBuffer;

public final class FlushContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public BaseResult current;
    public Object value;
    public df0.g_2 chunk;
    public int label;
    public ByteBuffer buffer;
    public final BaseResult session;
    public Object result;
    public io.ktor.utils.io.ByteReadChannel channel;

    public FlushContinuation(BaseResult baseResult, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.session = baseResult;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The stored session goes back as the first argument and the second is null, so only the
        // session and the fields here survive the resume.
        return BaseResult.flushRecords(this.session, null, this);
    }
}
