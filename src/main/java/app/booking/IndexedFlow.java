/*
 * Re-exposes a FlowWrapper source through one of four collector wrappers. collect wraps the
 * downstream collector in an app.orderconfirm.FlowCollector whose second argument is chosen by
 * index, then collects the source into it. The COROUTINE_SUSPENDED marker is passed up so the
 * caller suspends too, and any other completion is reported as Unit.
 */
package app.booking;

import app.orderconfirm.FlowCollector;
import app.alrinex.FlowWrapper;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;

public final class IndexedFlow implements Flow {
    public final int index;
    public final FlowWrapper source;
    public IndexedFlow(FlowWrapper source, int index) {
        this.index = index;
        this.source = source;
    }
    @Override
    public final Object collect(final kotlinx.coroutines.flow.FlowCollector collector, final Continuation continuation) {
        // Indexes 0, 1 and 2 map to 2, 3 and 4. Every other index, for example 7 or -1, falls to
        // the default and uses 5.
        switch (index) {
            case 0 -> {
                FlowCollector collectorWrapper = new FlowCollector(collector, 2);
                Object collected = source.collect(collectorWrapper, continuation);
                return collected == CoroutineSingletons.COROUTINE_SUSPENDED ? collected : Unit.INSTANCE;
            }
            case 1 -> {
                FlowCollector collectorWrapper = new FlowCollector(collector, 3);
                Object collected = source.collect(collectorWrapper, continuation);
                return collected == CoroutineSingletons.COROUTINE_SUSPENDED ? collected : Unit.INSTANCE;
            }
            case 2 -> {
                FlowCollector collectorWrapper = new FlowCollector(collector, 4);
                Object collected = source.collect(collectorWrapper, continuation);
                return collected == CoroutineSingletons.COROUTINE_SUSPENDED ? collected : Unit.INSTANCE;
            }
            default -> {
                FlowCollector collectorWrapper = new FlowCollector(collector, 5);
                Object collected = source.collect(collectorWrapper, continuation);
                return collected == CoroutineSingletons.COROUTINE_SUSPENDED ? collected : Unit.INSTANCE;
            }
        }
    }
}
