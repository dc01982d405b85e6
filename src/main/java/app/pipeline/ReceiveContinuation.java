/*
 * Resume frame for CallExecutor.receive. invokeSuspend stores the resumed result, sets the sign
 * bit of label to mark a resume, and calls receive again with this frame.
 */
package app.pipeline;

public final class ReceiveContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final CallExecutor stage;

    public ReceiveContinuation(CallExecutor stage, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.stage = stage;
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        this.result = outcome;
        this.label |= Integer.MIN_VALUE;
        Object next = stage.receive(this);
        return next;
    }
}
