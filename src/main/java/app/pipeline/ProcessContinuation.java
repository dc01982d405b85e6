/*
 * Resume frame for CallExecutor.process, holding two saved values, the last result and the step
 * label. invokeSuspend records the result, sets the sign bit of label to mark a resume, and
 * re-enters process with a null argument.
 */
package app.pipeline;

public final class ProcessContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object first;
    public Object second;
    public Object result;
    public int label;
    public final CallExecutor stage;

    public ProcessContinuation(CallExecutor stage, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.stage = stage;
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        this.result = outcome;
        this.label |= Integer.MIN_VALUE;
        Object next = stage.process(null, this);
        return next;
    }
}
