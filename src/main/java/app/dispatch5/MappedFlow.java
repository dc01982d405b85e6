/*
 * Flow over a SwitchFlow. Collecting it builds an OrderFlowMapper for the downstream collector and
 * the view model, then collects the source through that mapper.
 */
package app.dispatch5;

import app.order.SwitchFlow;
import kotlin.Unit;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class MappedFlow implements Flow {
    public final int index;
    public final SwitchFlow source;
    public final OrderScreenViewModel viewModel;

    public MappedFlow(SwitchFlow source, OrderScreenViewModel viewModel, int index) {
        this.index = index;
        this.source = source;
        this.viewModel = viewModel;
    }

    @Override
    public final Object collect(FlowCollector collector, kotlin.coroutines.Continuation completion) {
        // Index 0 uses mapper variant 5, and every other index uses variant 8. The suspended
        // marker is returned unchanged, and any other result becomes Unit.
        switch (index) {
            case 0: {
                OrderFlowMapper orderFlowMapper = new OrderFlowMapper(collector, this.viewModel, 5);
                Object obj = this.source.collect(orderFlowMapper, completion);
                return obj != kf0.a_2.COROUTINE_SUSPENDED ? Unit.INSTANCE : obj;
            }
            default: {
                OrderFlowMapper orderFlowMapper2 = new OrderFlowMapper(collector, this.viewModel, 8);
                Object obj = this.source.collect(orderFlowMapper2, completion);
                return obj != kf0.a_2.COROUTINE_SUSPENDED ? Unit.INSTANCE : obj;
            }
        }
    }
}
