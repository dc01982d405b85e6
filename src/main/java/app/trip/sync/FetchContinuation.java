/*
 * Suspension frame for PrinonoViewModel.submitPrinono. On resume it stores the incoming value in
 * result and re-enters submitPrinono with itself, so the method can continue from the state saved
 * in this frame.
 */
package app.trip.sync;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.result.CoroutineResult;

public final class FetchContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final PrinonoViewModel owner;

    public FetchContinuation(PrinonoViewModel owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Setting the sign bit marks this frame as resumed, so submitPrinono continues from
        // label.
        label |= Integer.MIN_VALUE;
        Object objSubmitPrinono = this.owner.submitPrinono(this);
        // A suspension marker is passed back unchanged; any other result is boxed through
        // CoroutineResult.box before it is returned.
        return objSubmitPrinono == CoroutineSingletons.COROUTINE_SUSPENDED ? objSubmitPrinono : CoroutineResult.box(objSubmitPrinono);
    }
}
