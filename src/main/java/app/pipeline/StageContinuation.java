package app.pipeline;

public final class StageContinuation extends lf0.c_2 {
    public int label;
    public Object result;
    public final CallExecutor stage;

    public StageContinuation(CallExecutor stage, lf0.c_2 completion) {
        super(completion);
        this.stage = stage;
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        this.result = outcome;
        // The sign bit marks a resumption before stage.execute is re-entered with this object.
        this.label |= Integer.MIN_VALUE;
        Object next = stage.execute(null, this);
        return next;
    }
}
