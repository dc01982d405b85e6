/*
 * Collects a FlowWrapper through an EmitCollector that wraps the downstream collector. The int
 * passed to EmitCollector is 7 when kind is 0 and 8 for any other kind. A finished collection
 * yields Unit, while COROUTINE_SUSPENDED is passed up unchanged.
 */
package app.jalsaren;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import app.intercity.EmitCollector;
import app.alrinex.FlowWrapper;

import kotlin.Unit;

public final class SwitchingFlow implements Flow {
    public final int kind;
    /**
     * Typed as FlowWrapper, so unlike MappingFlow no cast can fail here.
     */
    public final FlowWrapper source;

    public SwitchingFlow(FlowWrapper flowWrapper, int i) {
        this.kind = i;
        this.source = flowWrapper;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, kotlin.coroutines.Continuation continuation) {
        switch (this.kind) {
            case 0:
                EmitCollector emitCollector = new EmitCollector(flowCollector, 7);
                Object collect = this.source.collect(emitCollector, continuation);
                if (collect != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return collect;
            // Any kind other than 0, negative values included, lands here; kinds 1 and 42 both
            // pass 8.
            default:
                EmitCollector emitCollector2 = new EmitCollector(flowCollector, 8);
                Object collect2 = this.source.collect(emitCollector2, continuation);
                if (collect2 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return collect2;
        }
    }
}
