/*
 * A Flow whose collect picks, by a fixed integer kind, a collector class and mode number, wraps
 * the downstream collector in it and collects the upstream flow through that wrapper. Wrapper and
 * mode for each kind are fixed in the switch below. A new wrapper is built on every collect call,
 * so separate collections share no wrapper state. The result is the COROUTINE_SUSPENDED marker
 * when the upstream collect suspends, else Unit.
 */
package app.order;

import kotlin.Unit;

import app.order8.FlowMapper;
import app.orderconfirm.OrderConfirmCollector;
import app.intercity.IntercityCollector;
import app.flow4.FlowStage;
import app.flow7.OperatorCollector;
import app.dispatch2.TransformingCollector;

public final class SwitchFlow implements kotlinx.coroutines.flow.Flow {
    /**
     * Chosen at construction and never changed; values 0 to 16 have their own case and any other
     * value, negative ones included, takes the default.
     */
    public final int kind;
    public final kotlinx.coroutines.flow.Flow upstream;

    /**
     * Arguments come as flow then kind, the reverse of the field order; swapping them at a call
     * site will not compile since the types differ.
     */
    public SwitchFlow(kotlinx.coroutines.flow.Flow flow, int i) {
        this.kind = i;
        this.upstream = flow;
    }

    @Override
    public final Object collect(kotlinx.coroutines.flow.FlowCollector collector, kotlin.coroutines.Continuation continuation) {
        // Every branch follows the same three steps, wrap, collect upstream, map a non-suspended
        // result to Unit, and differs only in wrapper class and its int.
        switch (this.kind) {
            // Kind 0 uses TransformingCollector with 6; kind 1 uses OrderConfirmCollector with 0.
            case 0:
                TransformingCollector transformingCollector = new TransformingCollector(collector, 6);
                Object collect = this.upstream.collect(transformingCollector, continuation);
                // Comparing by identity with the marker passes suspension up to the caller; any
                // other return is replaced by Unit, so the upstream's value is dropped.
                return collect == kf0.a_2.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
            case 1:
                OrderConfirmCollector confirmCollector = new OrderConfirmCollector(collector, 0);
                Object collect2 = this.upstream.collect(confirmCollector, continuation);
                return collect2 == kf0.a_2.COROUTINE_SUSPENDED ? collect2 : Unit.INSTANCE;
            // Kinds 2 to 5 share IntercityCollector with 1, 27, 28 and 29; kind 3 thus wraps as
            // IntercityCollector(collector, 27).
            case 2:
                IntercityCollector interCityCollector = new IntercityCollector(collector, 1);
                Object collect3 = this.upstream.collect(interCityCollector, continuation);
                return collect3 == kf0.a_2.COROUTINE_SUSPENDED ? collect3 : Unit.INSTANCE;
            case 3:
                IntercityCollector interCityCollector2 = new IntercityCollector(collector, 27);
                Object collect4 = this.upstream.collect(interCityCollector2, continuation);
                return collect4 == kf0.a_2.COROUTINE_SUSPENDED ? collect4 : Unit.INSTANCE;
            case 4:
                IntercityCollector interCityCollector3 = new IntercityCollector(collector, 28);
                Object collect5 = this.upstream.collect(interCityCollector3, continuation);
                return collect5 == kf0.a_2.COROUTINE_SUSPENDED ? collect5 : Unit.INSTANCE;
            case 5:
                IntercityCollector interCityCollector4 = new IntercityCollector(collector, 29);
                Object collect6 = this.upstream.collect(interCityCollector4, continuation);
                return collect6 == kf0.a_2.COROUTINE_SUSPENDED ? collect6 : Unit.INSTANCE;
            // Kinds 6 to 10 use FlowMapper with 0, 2, 13, 15 and 16.
            case 6:
                FlowMapper flowMapper = new FlowMapper(collector, 0);
                Object collect7 = this.upstream.collect(flowMapper, continuation);
                return collect7 == kf0.a_2.COROUTINE_SUSPENDED ? collect7 : Unit.INSTANCE;
            case 7:
                FlowMapper flowMapper2 = new FlowMapper(collector, 2);
                Object collect8 = this.upstream.collect(flowMapper2, continuation);
                return collect8 == kf0.a_2.COROUTINE_SUSPENDED ? collect8 : Unit.INSTANCE;
            case 8:
                FlowMapper flowMapper3 = new FlowMapper(collector, 13);
                Object collect9 = this.upstream.collect(flowMapper3, continuation);
                return collect9 == kf0.a_2.COROUTINE_SUSPENDED ? collect9 : Unit.INSTANCE;
            case 9:
                FlowMapper flowMapper4 = new FlowMapper(collector, 15);
                Object collect10 = this.upstream.collect(flowMapper4, continuation);
                return collect10 == kf0.a_2.COROUTINE_SUSPENDED ? collect10 : Unit.INSTANCE;
            case 10:
                FlowMapper flowMapper5 = new FlowMapper(collector, 16);
                Object collect11 = this.upstream.collect(flowMapper5, continuation);
                return collect11 == kf0.a_2.COROUTINE_SUSPENDED ? collect11 : Unit.INSTANCE;
            // Kinds 11 to 13 use FlowStage with 1, 15 and 27.
            case 11:
                FlowStage flowStage = new FlowStage(collector, 1);
                Object collect12 = this.upstream.collect(flowStage, continuation);
                return collect12 == kf0.a_2.COROUTINE_SUSPENDED ? collect12 : Unit.INSTANCE;
            case 12:
                FlowStage flowStage2 = new FlowStage(collector, 15);
                Object collect13 = this.upstream.collect(flowStage2, continuation);
                return collect13 == kf0.a_2.COROUTINE_SUSPENDED ? collect13 : Unit.INSTANCE;
            case 13:
                FlowStage flowStage3 = new FlowStage(collector, 27);
                Object collect14 = this.upstream.collect(flowStage3, continuation);
                return collect14 == kf0.a_2.COROUTINE_SUSPENDED ? collect14 : Unit.INSTANCE;
            // Kinds 14 to 16 use OperatorCollector with 2, 8 and 9.
            case 14:
                OperatorCollector operatorCollector = new OperatorCollector(collector, 2);
                Object collect15 = this.upstream.collect(operatorCollector, continuation);
                return collect15 == kf0.a_2.COROUTINE_SUSPENDED ? collect15 : Unit.INSTANCE;
            case 15:
                OperatorCollector operatorCollector2 = new OperatorCollector(collector, 8);
                Object collect16 = this.upstream.collect(operatorCollector2, continuation);
                return collect16 == kf0.a_2.COROUTINE_SUSPENDED ? collect16 : Unit.INSTANCE;
            case 16:
                OperatorCollector operatorCollector3 = new OperatorCollector(collector, 9);
                Object collect17 = this.upstream.collect(operatorCollector3, continuation);
                return collect17 == kf0.a_2.COROUTINE_SUSPENDED ? collect17 : Unit.INSTANCE;
            // Any kind above 16 or below 0 lands here, giving OperatorCollector with 16; a kind of
            // 17 and a kind of -1 behave alike.
            default:
                OperatorCollector operatorCollector4 = new OperatorCollector(collector, 16);
                Object collect18 = this.upstream.collect(operatorCollector4, continuation);
                return collect18 == kf0.a_2.COROUTINE_SUSPENDED ? collect18 : Unit.INSTANCE;
        }
    }
}
