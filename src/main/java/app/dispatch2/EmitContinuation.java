package app.dispatch2;

import coroutines.ContinuationImpl;
import kotlin.coroutines.Continuation;

/**
 * Resume frame for TransformingCollector.emit; keeps the result and the step label between suspensions.
 */
public final class EmitContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public final TransformingCollector owner;

    public EmitContinuation(TransformingCollector mapper, Continuation completion) {
        super(completion);
        owner = mapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this call as a resume; the low bits still hold the saved
        // step.
        this.label |= Integer.MIN_VALUE;
        return owner.emit(null, this);
    }
}
