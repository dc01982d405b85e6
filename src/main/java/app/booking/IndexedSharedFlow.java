/*
 * Collects a shared MutableStateFlow through a wrapper picked by index. Index 0 uses FlowCollector
 * with 11, index 1 uses FlowCollector with 23, and any other index uses a FlowStage with 25.
 */
package app.booking;

import app.flow4.FlowStage;
import app.orderconfirm.FlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class IndexedSharedFlow implements Flow {
    public final int index;
    public final MutableStateFlow sharedFlow;
    public IndexedSharedFlow(MutableStateFlow sharedFlow, int index) {
        this.index = index;
        this.sharedFlow = sharedFlow;
    }
    @Override
    public final Object collect(final kotlinx.coroutines.flow.FlowCollector collector, final Continuation continuation) {
        switch (index) {
            case 0 -> {
                FlowCollector collectorWrapper = new FlowCollector(collector, 11);
                // The value from collect is dropped and COROUTINE_SUSPENDED is returned instead. A
                // state flow's collect never completes normally, so the only other way out is an
                // exception, which propagates.
                sharedFlow.collect(collectorWrapper, continuation);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            }
            case 1 -> {
                FlowCollector collectorWrapper = new FlowCollector(collector, 23);
                sharedFlow.collect(collectorWrapper, continuation);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            }
            default -> {
                FlowStage collectorWrapper = new FlowStage(collector, 25);
                sharedFlow.collect(collectorWrapper, continuation);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            }
        }
    }
}
