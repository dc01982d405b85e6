/*
 * Flow that wraps the downstream collector in a TransformingCollector and collects the upstream
 * into it. The constructor's int picks the wrapper variant, and the upstream result is turned into
 * the flow's completion value.
 */
package app.splash2;

import app.dispatch2.TransformingCollector;
import app.dispatch2.UpstreamCollector;

import kotlin.Unit;

public final class MappedFlow implements kotlinx.coroutines.flow.Flow {
    public final int kind;
    public final UpstreamCollector upstream;

    public MappedFlow(UpstreamCollector upstream, int i) { 
        this.kind = i; 
        this.upstream = upstream; 
    }

    @Override
    public final Object collect(kotlinx.coroutines.flow.FlowCollector collector, kotlin.coroutines.Continuation continuation) {
        // Kind 0 uses variant 19 and kind 1 uses variant 20. Any other kind, for example 5 or -1,
        // falls to the default and uses variant 21.
        switch (kind) { 
            case 0: {
                TransformingCollector mappedCollector = new TransformingCollector(collector, 19);
                Object result = upstream.collect(mappedCollector, continuation);
                // A suspension marker is passed back unchanged so the caller waits for the resume.
                // Any other result is replaced by Unit, so a finished collect always yields Unit
                // whatever the upstream returned.
                if (result != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    result = Unit.INSTANCE;
                }
                return result;
            }
            case 1: {
                TransformingCollector mappedCollector = new TransformingCollector(collector, 20);
                Object result1 = upstream.collect(mappedCollector, continuation);
                if (result1 != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    result1 = Unit.INSTANCE;
                }
                return result1;
            }
            default: {
                TransformingCollector mappedCollector = new TransformingCollector(collector, 21);
                Object result2 = upstream.collect(mappedCollector, continuation);
                if (result2 != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    result2 = Unit.INSTANCE;
                }
                return result2;
            }
        } 
    }
}
