/*
 * Wraps a shared flow as a Flow. Each collection puts an AddressFlowCollector between the source
 * and the downstream collector, and that collector is bound to the view model. The int given at
 * construction picks the collector's mode: 0 gives mode 0, and any other value gives mode 1.
 */
package app.intercity.address;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class FlowCollectSource implements Flow {
    /**
     * Mode selector read on every collect. Only 0 is treated specially.
     */
    public final int transform;
    public final MutableSharedFlow source;
    public final IntercityAddressViewModel transform2;

    public FlowCollectSource(MutableSharedFlow sharedFlow, IntercityAddressViewModel intercityAddressViewModel, int i) {
        this.transform = i;
        this.source = sharedFlow;
        this.transform2 = intercityAddressViewModel;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        switch (this.transform) {
            case 0:
                MutableSharedFlow mutableSharedFlow = this.source;
                AddressFlowCollector addressFlowCollector = new AddressFlowCollector(flowCollector, this.transform2, 0);
                // SharedFlow.collect never completes normally. It only ends by throwing, such as
                // on cancellation, so reporting COROUTINE_SUSPENDED after it matches what the call
                // does.
                mutableSharedFlow.collect(addressFlowCollector, continuation);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            default:
                MutableSharedFlow mutableSharedFlow2 = this.source;
                AddressFlowCollector addressFlowCollector2 = new AddressFlowCollector(flowCollector, this.transform2, 1);
                mutableSharedFlow2.collect(addressFlowCollector2, continuation);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
        }
    }
}
