/*
 * Resumes PrinonoViewModel.loadPrinono. It keeps the value it is resumed with in result, sets the
 * sign bit of label, and calls loadPrinono again with itself as the continuation.
 */
package app.flow3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.result.CoroutineResult;

public final class AwaitResultContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final PrinonoViewModel source;

    public AwaitResultContinuation(PrinonoViewModel prinonoViewModel, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.source = prinonoViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object loadPrinono = this.source.loadPrinono(this);
        // The suspension marker passes through unwrapped so the caller suspends; any other result
        // is wrapped by CoroutineResult.box.
        return loadPrinono == CoroutineSingletons.COROUTINE_SUSPENDED ? loadPrinono : CoroutineResult.box(loadPrinono);
    }
}
