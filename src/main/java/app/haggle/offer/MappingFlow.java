/*
 * Flow that collects its upstream through an OfferFlowCollector bound to the view model, so every
 * value passes through that collector on its way to the downstream collector. lambdaId picks the
 * collector variant when collection starts, and nothing runs until collect is called.
 */
package app.haggle.offer;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;

import kotlinx.coroutines.flow.FlowCollector;

public final class MappingFlow implements Flow {
    // Selects which collector variant this flow wraps the downstream collector in.
    public final int lambdaId;
    public final Flow upstream;
    public final HaggleOfferViewModel owner;

    public MappingFlow(Flow flow, HaggleOfferViewModel haggleOfferViewModel, int i) {
        this.lambdaId = i;
        this.upstream = flow;
        this.owner = haggleOfferViewModel;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        switch (this.lambdaId) {
            // Id 0 uses collector variant 0; any other id uses variant 2, so ids 1 and 2 behave
            // alike.
            case 0:
                Object collect = this.upstream.collect(new OfferFlowCollector(flowCollector, this.owner, 0), continuation);
                // A suspended upstream collect is passed back unchanged so the caller suspends;
                // any completed result is replaced by Unit.
                if (collect != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return collect;
            default:
                Object collect2 = this.upstream.collect(new OfferFlowCollector(flowCollector, this.owner, 2), continuation);
                if (collect2 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return collect2;
        }
    }
}
