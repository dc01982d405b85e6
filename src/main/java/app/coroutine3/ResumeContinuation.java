/*
 * Resumes a suspended HttpClient.execute. invokeSuspend saves the incoming result on this object
 * and calls execute again with null and this continuation, returning whatever execute returns.
 */
package app.coroutine3;

import app.coroutine.ResumableImpl;

public final class ResumeContinuation extends ResumableImpl {
    public Object result;
    public int label;
    public final HttpClient this$0;

    public ResumeContinuation(HttpClient httpClient, ResumableImpl continuation) {
        super(continuation);
        this.this$0 = httpClient;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // the sign bit marks this call as a resumption
        this.label = this.label | Integer.MIN_VALUE;
        return this.this$0.execute(null, this);
    }
}
