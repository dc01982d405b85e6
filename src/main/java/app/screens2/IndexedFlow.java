/*
 * Wraps a source flow so that each collection passes through a FlowMapper. The mapper is bound to
 * the downstream collector, the OrderScreenViewModel, and a mode number derived from variant.
 * collect delegates directly to the source flow, so the source's suspension and completion become
 * this flow's own. A new mapper is created for every collect call, so separate collections share
 * only the source and the view model.
 */
package app.screens2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class IndexedFlow implements Flow {
    public final int variant;
    public final Flow source;
    public final OrderScreenViewModel tag;

    public IndexedFlow(Flow flow, OrderScreenViewModel orderScreenViewModel, int i) {
        this.variant = i;
        this.source = flow;
        this.tag = orderScreenViewModel;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        // The variant selects the mapper mode: 0 gives mode 0, 1 gives 2, and 2 gives 3. Any other
        // value, including negatives, gives 4, so mode 1 is never chosen here.
        switch (this.variant) {
            case 0:
                FlowMapper flowMapper = new FlowMapper(collector, this.tag, 0);
                Object objCollect = this.source.collect(flowMapper, continuation);
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                Unit unit = Unit.INSTANCE;
                // When the source suspends, the COROUTINE_SUSPENDED marker is passed up to the
                // caller. Any other return value is replaced by Unit, which signals that
                // collection has finished.
                return objCollect == coroutineSingletons ? objCollect : unit;
            case 1:
                FlowMapper flowMapper2 = new FlowMapper(collector, this.tag, 2);
                Object objCollect2 = this.source.collect(flowMapper2, continuation);
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                Unit unit2 = Unit.INSTANCE;
                return objCollect2 == coroutineSingletons2 ? objCollect2 : unit2;
            case 2:
                FlowMapper flowMapper3 = new FlowMapper(collector, this.tag, 3);
                Object objCollect3 = this.source.collect(flowMapper3, continuation);
                CoroutineSingletons coroutineSingletons3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                Unit unit3 = Unit.INSTANCE;
                return objCollect3 == coroutineSingletons3 ? objCollect3 : unit3;
            default:
                FlowMapper flowMapper4 = new FlowMapper(collector, this.tag, 4);
                Object objCollect4 = this.source.collect(flowMapper4, continuation);
                CoroutineSingletons coroutineSingletons4 = CoroutineSingletons.COROUTINE_SUSPENDED;
                Unit unit4 = Unit.INSTANCE;
                return objCollect4 == coroutineSingletons4 ? objCollect4 : unit4;
        }
    }
}
