/*
 * Suspension state for RelativeCubicSegment.produce: on resume it calls produce again and wraps a
 * finished value in a CoroutineResult.
 */
package app.order12;

import app.core.CoroutineResult;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import java.io.Serializable;

public final class StateProducerContinuation extends ContinuationImpl {
    public RelativeCubicSegment producer;
    public String key;
    public Object result;
    public int label;
    public final RelativeCubicSegment stateProducer;

    public StateProducerContinuation(RelativeCubicSegment relativeCubicSegment, ContinuationImpl continuation) {
        super(continuation);
        this.stateProducer = relativeCubicSegment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Serializable objProduce = this.stateProducer.produce(this);
        // The suspended marker must be returned bare so the caller suspends too; any other value,
        // even null, is wrapped in a CoroutineResult.
        if (objProduce == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return objProduce;
        }
        return new CoroutineResult(objProduce);
    }
}
