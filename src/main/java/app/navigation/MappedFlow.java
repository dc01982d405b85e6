/*
 * Flow view of an UpstreamCollector. Collecting it wraps the downstream collector in a
 * TransformingCollector and has the upstream collect into that wrapper, and the mode chosen at
 * construction fixes the wrapper's variant number.
 */
package app.navigation;

import app.dispatch2.TransformingCollector;
import app.dispatch2.UpstreamCollector;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class MappedFlow implements Flow {
    public final int mode;
    public final UpstreamCollector source;

    public MappedFlow(UpstreamCollector upstream, int mode) {
        this.mode = mode;
        source = upstream;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        // Mode 0 gives variant 14; every other mode, negative ones too, gives 15.
        switch (mode) {
            case 0:
                {
                    TransformingCollector transforming = new TransformingCollector(collector, 14);
                    Object result = source.collect(transforming, continuation);
                    // A finished collect becomes Unit, while the COROUTINE_SUSPENDED marker passes
                    // through so the caller suspends as well.
                    return result != kf0.a_2.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
                }
            default:
                {
                    TransformingCollector transforming = new TransformingCollector(collector, 15);
                    Object result = source.collect(transforming, continuation);
                    return result != kf0.a_2.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
                }
        }
    }
}
