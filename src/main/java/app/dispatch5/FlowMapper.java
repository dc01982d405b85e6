/*
 * Flow that collects its upstream through an OrderFlowMapper built around the downstream collector
 * and the shared OrderScreenViewModel. The index picks which mapper variant is used, so one class
 * serves several derived flows of the same view model. collect returns the coroutine-suspended
 * marker unchanged while the upstream suspends. It returns Unit once collection has ended.
 */
package app.dispatch5;

import kotlin.Unit;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class FlowMapper implements Flow {
    public final int index;
    public final Flow upstream;
    /**
     * The view model is handed to every mapper this flow creates, so all derived flows read the
     * same screen state.
     */
    public final OrderScreenViewModel viewModel;

    public FlowMapper(Flow upstream, OrderScreenViewModel viewModel, int index) {
        this.index = index;
        this.upstream = upstream;
        this.viewModel = viewModel;
    }

    @Override
    public final Object collect(FlowCollector collector, kotlin.coroutines.Continuation completion) {
        // Indices map to mapper variants out of order: 0 to 0, 1 to 2, 2 to 3, 3 to 4, 4 to 1 and
        // 5 to 6. Any other value, negatives included, maps to 7. For example, FlowMapper(flow,
        // vm, 4) collects with OrderFlowMapper(collector, vm, 1).
        switch (this.index) {
            case 0:
                OrderFlowMapper orderFlowMapper = new OrderFlowMapper(collector, this.viewModel, 0);
                Object objCollect = this.upstream.collect(orderFlowMapper, completion);
                // Any result other than the suspended marker means the upstream finished, so it is
                // replaced by Unit. The marker itself must be returned as it is so that the caller
                // suspends too.
                if (objCollect != kf0.a_2.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return objCollect;
            case 1:
                OrderFlowMapper orderFlowMapper2 = new OrderFlowMapper(collector, this.viewModel, 2);
                Object objCollect2 = this.upstream.collect(orderFlowMapper2, completion);
                if (objCollect2 != kf0.a_2.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return objCollect2;
            case 2:
                OrderFlowMapper orderFlowMapper3 = new OrderFlowMapper(collector, this.viewModel, 3);
                Object objCollect3 = this.upstream.collect(orderFlowMapper3, completion);
                if (objCollect3 != kf0.a_2.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return objCollect3;
            case 3:
                OrderFlowMapper orderFlowMapper4 = new OrderFlowMapper(collector, this.viewModel, 4);
                Object objCollect4 = this.upstream.collect(orderFlowMapper4, completion);
                if (objCollect4 != kf0.a_2.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return objCollect4;
            case 4:
                OrderFlowMapper orderFlowMapper5 = new OrderFlowMapper(collector, this.viewModel, 1);
                Object objCollect5 = this.upstream.collect(orderFlowMapper5, completion);
                if (objCollect5 != kf0.a_2.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return objCollect5;
            case 5:
                OrderFlowMapper orderFlowMapper6 = new OrderFlowMapper(collector, this.viewModel, 6);
                Object objCollect6 = this.upstream.collect(orderFlowMapper6, completion);
                if (objCollect6 != kf0.a_2.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return objCollect6;
            // Keep this default in mind when adding an index: any value not listed above falls
            // through to variant 7.
            default:
                OrderFlowMapper orderFlowMapper7 = new OrderFlowMapper(collector, this.viewModel, 7);
                Object objCollect7 = this.upstream.collect(orderFlowMapper7, completion);
                if (objCollect7 != kf0.a_2.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return objCollect7;
        }
    }
}
