package app.pipeline;

// CallExecutor is this project's name (a typealias, which javac can't see) for Ktor's HttpStatement.
import io.ktor.client.statement.HttpStatement;

public final class StageContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public Object result;
    public final HttpStatement stage;

    public StageContinuation(HttpStatement stage, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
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
