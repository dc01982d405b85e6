package app.dispatch2;

import coroutines.ContinuationImpl;
import kotlin.coroutines.Continuation;

/**
 * Resume frame for TransformingCollector.emit; result and label survive each suspension of that call.
 */
public final class CollectEmitContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public final TransformingCollector owner;

    public CollectEmitContinuation(TransformingCollector mapper, Continuation completion) {
        super(completion);
        owner = mapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit flags a resume, so emit continues from the saved step instead of starting
        // over.
        this.label |= Integer.MIN_VALUE;
        return owner.emit(null, this);
    }
}
