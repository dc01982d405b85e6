/*
 * Adapts one upstream flow according to kind. On each collect call, every kind but 5 wraps the
 * downstream collector in a new EmitCollector, ValueCollector, RelayCollector or ForwardCollector,
 * each with a fixed int, and collects source into that wrapper. kind also fixes the type source is
 * cast to. A kind that does not fit its source therefore throws ClassCastException on the first
 * collect, not in the constructor. When source is itself a MappingFlow or SwitchingFlow, its own
 * kind adds another wrapper inside this one. Any finished result is replaced by Unit.
 */
package app.jalsaren;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import app.flows.ModeCollector;
import app.flows.ValueCollector;
import app.forward.ForwardCollector;
import app.intercity.EmitCollector;
import app.relay.RelayCollector;
import app.alrinex.FlowWrapper;
import app.streams.StageFlow;

import kotlin.Unit;

public final class MappingFlow implements Flow {
    /**
     * Fixed at construction and read only in collect. Values 0 to 28 pick a case; any other value,
     * negative or above 28, falls to the ForwardCollector default.
     */
    public final int kind;
    /**
     * Declared as plain Flow, but some kinds cast it to SwitchingFlow, FlowWrapper, MappingFlow or
     * StageFlow.
     */
    public final Flow source;

    /**
     * Neither argument is checked here; a null or mismatched source only fails when collect runs.
     */
    public MappingFlow(Flow flow, int i) {
        this.source = flow;
        this.kind = i;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, kotlin.coroutines.Continuation continuation) {
        switch (this.kind) {
            // Kind 0 requires a SwitchingFlow source. With a kind-0 SwitchingFlow, the downstream
            // collector sits inside EmitCollector(…, 11), which sits inside EmitCollector(…, 7),
            // and that outer wrapper is what the FlowWrapper beneath receives.
            case 0: {
                EmitCollector emitCollector = new EmitCollector(flowCollector, 11);
                Object collect = ((SwitchingFlow) this.source).collect(emitCollector, continuation);
                // A suspending source returns COROUTINE_SUSPENDED, which must be passed up so this
                // caller suspends too. Any other return means collection finished, and its value
                // is dropped in favour of Unit.INSTANCE. The same rule closes every case below.
                if (collect != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return collect;
            }
            // Kind 1 requires a FlowWrapper source and wraps downstream in EmitCollector with 13.
            case 1: {
                EmitCollector emitCollector = new EmitCollector(flowCollector, 13);
                Object collect = ((FlowWrapper) this.source).collect(emitCollector, continuation);
                if (collect != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return collect;
            }
            // Kinds 2 to 4 and 6 to 12 accept any Flow and differ only in the ValueCollector int.
            // The mapping is 2→5, 3→6, 4→7, 6→8, 7→9, 8→11, 9→12, 10→3, 11→14 and 12→17.
            case 2: {
                ValueCollector valueCollector = new ValueCollector(flowCollector, 5);
                Object collect = ((Flow) this.source).collect(valueCollector, continuation);
                if (collect != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return collect;
            }
            case 3: {
                ValueCollector valueCollector = new ValueCollector(flowCollector, 6);
                Object collect = ((Flow) this.source).collect(valueCollector, continuation);
                if (collect != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return collect;
            }
            case 4: {
                ValueCollector valueCollector = new ValueCollector(flowCollector, 7);
                Object collect = ((Flow) this.source).collect(valueCollector, continuation);
                if (collect != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return collect;
            }
            // Kind 5 collects source into a new ModeCollector(1). flowCollector is not passed to
            // it, so none of its values go to the downstream collector.
            case 5: {
                ModeCollector modeCollector = new ModeCollector(1);
                Object collect = ((Flow) this.source).collect(modeCollector, continuation);
                if (collect != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return collect;
            }
            case 6: {
                ValueCollector valueCollector = new ValueCollector(flowCollector, 8);
                Object collect = ((Flow) this.source).collect(valueCollector, continuation);
                if (collect != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return collect;
            }
            case 7: {
                ValueCollector valueCollector = new ValueCollector(flowCollector, 9);
                Object collect = ((Flow) this.source).collect(valueCollector, continuation);
                if (collect != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return collect;
            }
            case 8: {
                ValueCollector valueCollector = new ValueCollector(flowCollector, 11);
                Object collect = ((Flow) this.source).collect(valueCollector, continuation);
                if (collect != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return collect;
            }
            case 9: {
                ValueCollector valueCollector = new ValueCollector(flowCollector, 12);
                Object collect = ((Flow) this.source).collect(valueCollector, continuation);
                if (collect != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return collect;
            }
            case 10: {
                ValueCollector valueCollector = new ValueCollector(flowCollector, 3);
                Object collect = ((Flow) this.source).collect(valueCollector, continuation);
                if (collect != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return collect;
            }
            case 11: {
                ValueCollector valueCollector = new ValueCollector(flowCollector, 14);
                Object collect = ((Flow) this.source).collect(valueCollector, continuation);
                if (collect != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return collect;
            }
            case 12: {
                ValueCollector valueCollector = new ValueCollector(flowCollector, 17);
                Object collect = ((Flow) this.source).collect(valueCollector, continuation);
                if (collect != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return collect;
            }
            // Kind 13 requires a MappingFlow source, so the inner flow's kind picks a second
            // wrapper. Over an inner kind-2 MappingFlow, the innermost source receives
            // ValueCollector(ValueCollector(downstream, 23), 5).
            case 13: {
                ValueCollector valueCollector = new ValueCollector(flowCollector, 23);
                Object collect = ((MappingFlow) this.source).collect(valueCollector, continuation);
                if (collect != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return collect;
            }
            // Kinds 14 to 17 accept any Flow and use ValueCollector with 24, 25, 26 and 27 in that
            // order.
            case 14: {
                ValueCollector valueCollector = new ValueCollector(flowCollector, 24);
                Object collect = ((Flow) this.source).collect(valueCollector, continuation);
                if (collect != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return collect;
            }
            case 15: {
                ValueCollector valueCollector = new ValueCollector(flowCollector, 25);
                Object collect = ((Flow) this.source).collect(valueCollector, continuation);
                if (collect != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return collect;
            }
            case 16: {
                ValueCollector valueCollector = new ValueCollector(flowCollector, 26);
                Object collect = ((Flow) this.source).collect(valueCollector, continuation);
                if (collect != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return collect;
            }
            case 17: {
                ValueCollector valueCollector = new ValueCollector(flowCollector, 27);
                Object collect = ((Flow) this.source).collect(valueCollector, continuation);
                if (collect != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return collect;
            }
            // Kind 18 requires a FlowWrapper source and uses ValueCollector with 29.
            case 18: {
                ValueCollector valueCollector = new ValueCollector(flowCollector, 29);
                Object collect = ((FlowWrapper) this.source).collect(valueCollector, continuation);
                if (collect != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return collect;
            }
            // Kinds 19, 20 and 21 require a FlowWrapper source and use RelayCollector with 2, 3
            // and 7.
            case 19: {
                RelayCollector relayCollector = new RelayCollector(flowCollector, 2);
                Object collect = ((FlowWrapper) this.source).collect(relayCollector, continuation);
                if (collect != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return collect;
            }
            case 20: {
                RelayCollector relayCollector = new RelayCollector(flowCollector, 3);
                Object collect = ((FlowWrapper) this.source).collect(relayCollector, continuation);
                if (collect != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return collect;
            }
            case 21: {
                RelayCollector relayCollector = new RelayCollector(flowCollector, 7);
                Object collect = ((FlowWrapper) this.source).collect(relayCollector, continuation);
                if (collect != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return collect;
            }
            // Kind 22 requires a MappingFlow source. Over an inner kind-10 MappingFlow, its source
            // receives ValueCollector(RelayCollector(downstream, 9), 3).
            case 22: {
                RelayCollector relayCollector = new RelayCollector(flowCollector, 9);
                Object collect = ((MappingFlow) this.source).collect(relayCollector, continuation);
                if (collect != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return collect;
            }
            // Kinds 23 and 24 accept any Flow and use RelayCollector with 13 and 14.
            case 23: {
                RelayCollector relayCollector = new RelayCollector(flowCollector, 13);
                Object collect = ((Flow) this.source).collect(relayCollector, continuation);
                if (collect != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return collect;
            }
            case 24: {
                RelayCollector relayCollector = new RelayCollector(flowCollector, 14);
                Object collect = ((Flow) this.source).collect(relayCollector, continuation);
                if (collect != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return collect;
            }
            // Kind 25 requires a FlowWrapper source and uses RelayCollector with 16.
            case 25: {
                RelayCollector relayCollector = new RelayCollector(flowCollector, 16);
                Object collect = ((FlowWrapper) this.source).collect(relayCollector, continuation);
                if (collect != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return collect;
            }
            // Kind 26 is the only case that requires a StageFlow source; it uses RelayCollector
            // with 20.
            case 26: {
                RelayCollector relayCollector = new RelayCollector(flowCollector, 20);
                Object collect = ((StageFlow) this.source).collect(relayCollector, continuation);
                if (collect != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return collect;
            }
            // Kinds 27 and 28 require a FlowWrapper source and use RelayCollector with 21 and 22.
            case 27: {
                RelayCollector relayCollector = new RelayCollector(flowCollector, 21);
                Object collect = ((FlowWrapper) this.source).collect(relayCollector, continuation);
                if (collect != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return collect;
            }
            case 28: {
                RelayCollector relayCollector = new RelayCollector(flowCollector, 22);
                Object collect = ((FlowWrapper) this.source).collect(relayCollector, continuation);
                if (collect != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return collect;
            }
            // Reached for kind 29 or above, or for a negative kind. It accepts any Flow and
            // forwards through ForwardCollector with 0.
            default: {
                ForwardCollector forwardCollector = new ForwardCollector(flowCollector, 0);
                Object collect = ((Flow) this.source).collect(forwardCollector, continuation);
                if (collect != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return collect;
            }
        }
    }
}
