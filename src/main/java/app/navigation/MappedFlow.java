package app.navigation;

import app.dispatch2.TransformingCollector;
import app.dispatch2.UpstreamCollector;

import app.coroutine2.d_2;

import kotlin.Unit;

import wi0.g_2;
import wi0.h_2;

/**
 * Flow over one upstream; mode 0 wraps the downstream collector in TransformingCollector variant
 * 14, and every other mode uses variant 15.
 */
public final class MappedFlow implements g_2 {
    public final int mode;
    public final UpstreamCollector source;

    public MappedFlow(UpstreamCollector upstream, int mode) {
        this.mode = mode;
        source = upstream;
    }

    @Override
    public final Object collect(h_2 collector, d_2 continuation) {
        switch (mode) {
            case 0:
                {
                    TransformingCollector transforming = new TransformingCollector(collector, 14);
                    Object result = source.collect(transforming, continuation);
                    // A suspended marker is passed back unchanged, and any other result becomes
                    // Unit.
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
