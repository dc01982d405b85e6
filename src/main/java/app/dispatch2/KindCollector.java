/*
 * Adapts an upstream Flow for one OrderViewModel. Collecting it wraps the downstream collector in
 * an OrderFlowMapper chosen by kind and forwards collection to the upstream.
 */
package app.dispatch2;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

import app.order4.OrderFlowMapper;
import app.order4.OrderViewModel;

/**
 * Wraps each upstream value with an OrderFlowMapper. Kinds 0 and 1 pass their own number as the
 * mapper mode, and every other kind uses mode 4.
 */
public final class KindCollector implements Flow {

    /**
     * Fixed at construction. Every value other than 0 and 1, negatives included, takes the default
     * branch.
     */
    public final int kind;
    public final Flow upstream;
    public final OrderViewModel owner;

    public KindCollector(Flow flow, OrderViewModel viewModel, int i) {
        kind = i;
        upstream = flow;
        owner = viewModel;
    }

    @Override
    public final Object collect(kotlinx.coroutines.flow.FlowCollector collector, Continuation continuation) {
        switch (kind) {
            case 0:
                Object obj = upstream.collect(new OrderFlowMapper(collector, owner, 0), continuation);
                // A return other than COROUTINE_SUSPENDED means the upstream finished, so Unit is
                // reported. COROUTINE_SUSPENDED is passed back unchanged so that the caller
                // suspends as well.
                return obj != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : obj;
            case 1:
                Object obj2 = upstream.collect(new OrderFlowMapper(collector, owner, 1), continuation);
                return obj2 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : obj2;
            default:
                Object obj3 = upstream.collect(new OrderFlowMapper(collector, owner, 4), continuation);
                return obj3 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : obj3;
        }
    }
}
