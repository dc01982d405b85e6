package galtador;

/**
 * A continuation frame used when a flow stage's emit suspends. On resume it records the result,
 * sets the label's sign bit and calls emit again with null and itself.
 */
public final class SharedEmitContinuation extends continuations.ContinuationImpl {
    public int label;
    public final app.flow4.FlowStage emitter;
    public Object result;

    public SharedEmitContinuation(app.flow4.FlowStage sharedLambda, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.emitter = sharedLambda;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the top bit of label is changed, so the lower bits keep whatever emit stored there.
        this.label |= Integer.MIN_VALUE;
        return emitter.emit(null, this);
    }
}
