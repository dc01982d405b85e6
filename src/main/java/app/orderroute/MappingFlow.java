/*
 * A Flow that, when collected, collects its source through an OrderStateMapper wrapping the
 * downstream collector and the view model. Variant 0 gives the mapper mode 0 and any other variant
 * gives mode 1. Nothing runs until collect is called.
 */
package app.orderroute;

import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class MappingFlow implements Flow {

    public final int variant;

    public final Flow source;
    public final OrderRouteViewModel viewModel;

    public MappingFlow(Flow flow, OrderRouteViewModel orderRouteViewModel, int i) {
        this.variant = i;
        this.source = flow;
        this.viewModel = orderRouteViewModel;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        switch (this.variant) {
            case 0:
                Object collect = this.source.collect(new OrderStateMapper(flowCollector, this.viewModel, 0), continuation);
                // A suspended marker is passed back unchanged so the caller suspends; any other
                // result is reported as Unit.
                return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
            default:
                Object collect2 = this.source.collect(new OrderStateMapper(flowCollector, this.viewModel, 1), continuation);
                return collect2 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect2 : Unit.INSTANCE;
        }
    }
}
