/*
 * Flow that wraps a FlowWrapper source. On collection, it collects that source through a
 * DecodingCollector built from the downstream collector, the charset, the TypeInfo and the byte
 * channel. Mode 0 builds that collector with flag 0, and every other mode uses flag 1, so the mode
 * only chooses which DecodingCollector variant runs.
 */
package app.flow5;

import io.ktor.utils.io.ByteReadChannel;

import java.nio.charset.Charset;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

import app.flow7.FlowWrapper;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

import app.types.TypeInfo;

public final class ChannelFlow implements Flow {
    public final ByteReadChannel channel;
    public final Charset charset;
    public final TypeInfo decoder;
    public final int mode;
    public final FlowWrapper source;

    public ChannelFlow(FlowWrapper flowWrapper, Charset charset, TypeInfo typeInfo, ByteReadChannel channel, int i) {
        this.mode = i;
        this.source = flowWrapper;
        this.charset = charset;
        this.decoder = typeInfo;
        this.channel = channel;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        Object collect;
        DecodingCollector decodingCollector;
        switch (this.mode) {
            case 0:
                decodingCollector = new DecodingCollector(collector, this.charset, this.decoder, this.channel, 0);
                collect = this.source.collect(decodingCollector, continuation);
                // A suspended collection passes COROUTINE_SUSPENDED back so the caller can resume
                // later; any completed result is replaced by Unit, which discards the source's own
                // return value.
                if (collect != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    collect = Unit.INSTANCE;
                }
                return collect;
            default:
                decodingCollector = new DecodingCollector(collector, this.charset, this.decoder, this.channel, 1);
                collect = this.source.collect(decodingCollector, continuation);
                if (collect != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    collect = Unit.INSTANCE;
                }
                return collect;
        }
    }
}
