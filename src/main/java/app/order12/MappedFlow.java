/*
 * Flow that wraps source: on collect it hands source a StatusFlowMapper built from the downstream
 * collector and transform, with index choosing the mapper's mode.
 */
package app.order12;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

public final class MappedFlow implements Flow {
    public final int index;
    public final Flow source;
    public final OrderViewModel transform;

    public MappedFlow(Flow flow, OrderViewModel relativeCubicSegment, int i) {
        this.index = i;
        this.source = flow;
        this.transform = relativeCubicSegment;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        int i = this.index;
        OrderViewModel relativeCubicSegment = this.transform;
        Flow flow = this.source;
        // Only index 0 selects mode 0; any other index, such as 1 or 7, selects mode 1.
        switch (i) {
            case 0:
                Object objCollect = flow.collect(new StatusFlowMapper(flowCollector, relativeCubicSegment, 0), continuation);
                // If source suspends, the COROUTINE_SUSPENDED marker is passed up so the caller
                // suspends as well; otherwise collect reports Unit.
                return objCollect != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : objCollect;
            default:
                Object objCollect2 = flow.collect(new StatusFlowMapper(flowCollector, relativeCubicSegment, 1), continuation);
                return objCollect2 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : objCollect2;
        }
    }
}
