/*
 * Routes collection of one upstream Flow through a collector wrapper picked by kind. Each branch
 * casts upstream to the type that kind expects, wraps the downstream collector in a
 * TransformingCollector, FlowCollector or FlowSourceCollector with a fixed mode number, and
 * collects upstream into that wrapper. Because upstream may itself be an UpstreamCollector or a
 * KindCollector, instances chain, and each level adds its own wrapper around the one it received.
 */
package app.dispatch2;

import kotlin.coroutines.Continuation;

import app.booking.IndexedFlow;
import app.jalsaren.SwitchingFlow;
import app.intercity.FlowSource;
import app.intercity.FlowSourceCollector;
import app.navigation.MappedFlow;
import app.orderconfirm.OrderConfirmFlow;
import app.orderconfirm.FlowCollector;
import app.alrinex.FlowWrapper;


import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class UpstreamCollector implements Flow {

    /**
     * Selects the branch in collect. It is not the wrapper mode: kind 3 uses TransformingCollector
     * mode 4, and kind 14 uses FlowCollector mode 7.
     */
    public final int kind;
    /**
     * Must be of the type that the kind's branch casts to, or collect fails with
     * ClassCastException. The constructor does not check it.
     */
    public final Flow upstream;

    /**
     * No validation is done here, so any int is accepted as kind.
     */
    public UpstreamCollector(Flow flow, int i) {
        kind = i;
        upstream = flow;
    }

    @Override
    public final Object collect(kotlinx.coroutines.flow.FlowCollector collector, Continuation continuation) {
        // Kinds 0 to 13 wrap in TransformingCollector and kinds 14 to 25 in FlowCollector. Kinds
        // 26 and above, plus any other unlisted value, wrap in FlowSourceCollector.
        switch (kind) {
            case 0:
                // Kind 0 expects a KindCollector, which then wraps this mode-0
                // TransformingCollector in an OrderFlowMapper before collecting its own upstream.
                Object obj = ((KindCollector) upstream).collect(new TransformingCollector(collector, 0), continuation);
                // A return other than COROUTINE_SUSPENDED means upstream completed, and it is
                // turned into Unit. COROUTINE_SUSPENDED is handed back so that this call suspends
                // too. Every later branch returns in the same way.
                return obj != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : obj;
            case 1:
                // A state flow never completes, so collection always suspends
                ((MutableStateFlow) ((MutableSharedFlow) upstream)).collect(new TransformingCollector(collector, 1), continuation);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            case 2:
                // Kinds 2, 3, 7, 9, 18, 21, 24 and 27 all expect a FlowWrapper and differ only in
                // wrapper class and mode.
                Object obj3 = ((FlowWrapper) upstream).collect(new TransformingCollector(collector, 2), continuation);
                return obj3 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : obj3;
            case 3:
                Object obj4 = ((FlowWrapper) upstream).collect(new TransformingCollector(collector, 4), continuation);
                return obj4 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : obj4;
            case 4:
                // Kinds 4, 6 and 20 accept any Flow, since the cast is only to the interface.
                Object obj5 = ((Flow) upstream).collect(new TransformingCollector(collector, 7), continuation);
                return obj5 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : obj5;
            case 5:
                TransformingCollector transformingCollector = new TransformingCollector(collector, 10);
                // Nesting example: kind 5 over a kind-4 instance wraps the downstream collector in
                // mode 10. The inner call then wraps that in mode 7 and collects its own upstream
                // into it, so the mode-7 wrapper holds the mode-10 one.
                UpstreamCollector inner = (UpstreamCollector) upstream;
                // The catch rethrows the same Throwable unchanged, so failures reach the caller
                // exactly as they would without it.
                try {
                    Object collected = inner.collect(transformingCollector, continuation);
                    return collected != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : collected;
                } catch (Throwable t) {
                    throw t;
                }
            case 6:
                Object obj6 = ((Flow) upstream).collect(new TransformingCollector(collector, 11), continuation);
                return obj6 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : obj6;
            case 7:
                Object obj7 = ((FlowWrapper) upstream).collect(new TransformingCollector(collector, 12), continuation);
                return obj7 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : obj7;
            case 8:
                // This MappedFlow is the app.navigation type. Kinds 10 to 12 use the app.splash2
                // type of the same simple name.
                Object obj8 = ((MappedFlow) upstream).collect(new TransformingCollector(collector, 16), continuation);
                return obj8 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : obj8;
            case 9:
                Object obj9 = ((FlowWrapper) upstream).collect(new TransformingCollector(collector, 17), continuation);
                return obj9 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : obj9;
            case 10:
                // Kinds 10, 11 and 12 map to the consecutive modes 22, 23 and 24.
                Object obj10 = ((app.splash2.MappedFlow) upstream).collect(new TransformingCollector(collector, 22), continuation);
                return obj10 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : obj10;
            case 11:
                Object obj11 = ((app.splash2.MappedFlow) upstream).collect(new TransformingCollector(collector, 23), continuation);
                return obj11 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : obj11;
            case 12:
                Object obj12 = ((app.splash2.MappedFlow) upstream).collect(new TransformingCollector(collector, 24), continuation);
                return obj12 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : obj12;
            case 13:
                // Kind 13 expects an OrderConfirmFlow and uses mode 28.
                Object obj13 = ((OrderConfirmFlow) upstream).collect(new TransformingCollector(collector, 28), continuation);
                return obj13 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : obj13;
            case 14:
                // FlowCollector here is the app.orderconfirm class, not the kotlinx interface.
                // Kinds 14 to 17 collect an IndexedFlow through modes 7 to 10.
                FlowCollector flowCollector = new FlowCollector(collector, 7);
                Object obj14 = ((IndexedFlow) upstream).collect(flowCollector, continuation);
                return obj14 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : obj14;
            case 15:
                FlowCollector flowCollector2 = new FlowCollector(collector, 8);
                Object obj15 = ((IndexedFlow) upstream).collect(flowCollector2, continuation);
                return obj15 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : obj15;
            case 16:
                FlowCollector flowCollector3 = new FlowCollector(collector, 9);
                Object obj16 = ((IndexedFlow) upstream).collect(flowCollector3, continuation);
                return obj16 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : obj16;
            case 17:
                FlowCollector flowCollector4 = new FlowCollector(collector, 10);
                Object obj17 = ((IndexedFlow) upstream).collect(flowCollector4, continuation);
                return obj17 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : obj17;
            case 18:
                FlowCollector flowCollector5 = new FlowCollector(collector, 12);
                Object obj18 = ((FlowWrapper) upstream).collect(flowCollector5, continuation);
                return obj18 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : obj18;
            case 19:
                FlowCollector flowCollector6 = new FlowCollector(collector, 14);
                // Kinds 19, 22, 23 and 28 also chain onto another UpstreamCollector, whose own
                // kind adds a further wrapper around this one.
                Object obj19 = ((UpstreamCollector) upstream).collect(flowCollector6, continuation);
                return obj19 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : obj19;
            case 20:
                FlowCollector flowCollector7 = new FlowCollector(collector, 17);
                Object obj20 = ((Flow) upstream).collect(flowCollector7, continuation);
                return obj20 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : obj20;
            case 21:
                FlowCollector flowCollector8 = new FlowCollector(collector, 18);
                Object obj21 = ((FlowWrapper) upstream).collect(flowCollector8, continuation);
                return obj21 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : obj21;
            case 22:
                FlowCollector flowCollector9 = new FlowCollector(collector, 20);
                Object obj22 = ((UpstreamCollector) upstream).collect(flowCollector9, continuation);
                return obj22 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : obj22;
            case 23:
                FlowCollector flowCollector10 = new FlowCollector(collector, 21);
                Object obj23 = ((UpstreamCollector) upstream).collect(flowCollector10, continuation);
                return obj23 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : obj23;
            case 24:
                FlowCollector flowCollector11 = new FlowCollector(collector, 24);
                Object obj24 = ((FlowWrapper) upstream).collect(flowCollector11, continuation);
                return obj24 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : obj24;
            case 25:
                FlowCollector flowCollector12 = new FlowCollector(collector, 29);
                // Kinds 25 and 26 both expect a FlowSource but wrap it differently: FlowCollector
                // mode 29 for kind 25, and FlowSourceCollector mode 0 for kind 26.
                Object obj25 = ((FlowSource) upstream).collect(flowCollector12, continuation);
                return obj25 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : obj25;
            case 26:
                FlowSourceCollector flowSourceCollector = new FlowSourceCollector(collector, 0);
                Object obj26 = ((FlowSource) upstream).collect(flowSourceCollector, continuation);
                return obj26 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : obj26;
            case 27:
                FlowSourceCollector flowSourceCollector2 = new FlowSourceCollector(collector, 4);
                Object obj27 = ((FlowWrapper) upstream).collect(flowSourceCollector2, continuation);
                return obj27 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : obj27;
            case 28:
                FlowSourceCollector flowSourceCollector3 = new FlowSourceCollector(collector, 6);
                Object obj28 = ((UpstreamCollector) upstream).collect(flowSourceCollector3, continuation);
                return obj28 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : obj28;
            default:
                // Any kind not matched above, such as 29 or -1, lands here and needs a
                // SwitchingFlow upstream.
                FlowSourceCollector flowSourceCollector4 = new FlowSourceCollector(collector, 10);
                Object obj29 = ((SwitchingFlow) upstream).collect(flowSourceCollector4, continuation);
                return obj29 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : obj29;
        }
    }
}
