/*
 * Implements collect by picking a pipeline by caseIndex. Most cases cast source to a flow type and
 * collect it through a case-specific collector that wraps the given collector and carries payload.
 * Cases 10 to 15 run their own control flow. Every cast is unchecked, so source and payload must
 * fit the case or a ClassCastException is thrown when collection starts.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.address.search

import app.flow8.BonusesViewModel
import app.bridge.ConsumerSuspendLambda
import app.bridge.FlowMapper
import app.jalsaren.MappingFlow
import app.offer2.OfferStateMapper
import app.offer2.OrderPresenter
import app.order.SwitchFlow
import app.order11.OrderUseCase
import app.order11.PaymentOrderCollector
import app.order8.DelayFiveSeconds
import app.orderdetails.OrderDetailsViewModel
import app.orderroute.OrderRouteViewModel
import app.orderroute.OrderStateMapper
import app.pagination.KeyedFilterCollector
import app.pipeline2.ChatUserSyncCollector
import app.screens2.OrderScreenViewModel
import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.internal.AbortFlowException
import scooter.rent.nav.AlriNexViewModel
import wi0.g
import wi0.g_2
import wi0.h_2
import wi0.l1_2
import wi0.q0_2
import wi0.y0_2
import xi0.f0_2

class ScopedFlow(
    val caseIndex: Int,
    val source: Any?,
    val payload: Any?,
) : g_2<Any?> {

    /**
     * Fixes caseIndex to 15. The action is typed Function4 because a suspend function of three
     * arguments takes its continuation as a fourth, which is how case 15 casts it back.
     */
    constructor(
        builderBlock: Array<out g_2<Any?>>,
        action: Function4<Any?, Any?, Any?, Any?, Any?>,
    ) : this(15, builderBlock, action)

    override suspend fun collect(collector: h_2<Any?>) {
        when (caseIndex) {
            // Cases 0 and 1 reuse PageFlowCollector with its cases 0 and 2, so one store receives
            // both the address list and the current order's addresses.
            0 -> {
                val upstream = source as g_2<Any?>
                upstream.collect(PageFlowCollector(collector, payload as AddressSearchStore, 0))
            }
            1 -> {
                val upstream = source as g_2<Any?>
                upstream.collect(PageFlowCollector(collector, payload as AddressSearchStore, 2))
            }
            2 -> {
                val upstream = source as g_2<Any?>
                upstream.collect(FlowMapper(16, collector, payload as AlriNexViewModel))
            }
            3 -> {
                val upstream = source as l1_2<Any?>
                upstream.collect(PaymentOrderCollector(collector, payload as OrderUseCase, 0))
            }
            4 -> {
                // Here the source is itself a ScopedFlow, so pipelines are chained by nesting
                // instances.
                val upstream = source as ScopedFlow
                upstream.collect(PaymentOrderCollector(collector, payload as OrderUseCase, 1))
            }
            5 -> {
                val upstream = source as g_2<Any?>
                upstream.collect(FlowMapper(17, collector, payload as OrderDetailsViewModel))
            }
            6 -> {
                val upstream = source as SwitchFlow
                upstream.collect(OfferStateMapper(collector, payload as OrderPresenter, 2))
            }
            7 -> {
                val upstream = source as SwitchFlow
                upstream.collect(app.screens2.FlowMapper(collector, payload as OrderScreenViewModel, 1))
            }
            8 -> {
                val upstream = source as y0_2<Any?>
                upstream.collect(KeyedFilterCollector(collector, payload as String, 2))
            }
            9 -> {
                val upstream = source as wi0.e_2<Any?>
                upstream.collect(OrderStateMapper(collector, payload as OrderRouteViewModel, 2))
            }
            10 -> {
                // Runs the start action on a safe collector, then collects the upstream
                val relay = f0_2(collector, coroutineContext)
                try {
                    (source as DelayFiveSeconds).invoke(relay)
                } finally {
                    // releaseIntercepted sits in finally, so it runs even when the start action
                    // throws; in that case payload is never collected, because the exception
                    // leaves before that line.
                    relay.releaseIntercepted()
                }
                (payload as MappingFlow).collect(collector)
            }
            11 -> {
                // Hands an exception caught while collecting to the handler
                val throwable = (source as ScopedFlow).g(collector)
                // When g returns null the handler is skipped and collection ends with no further
                // emission.
                if (throwable != null) {
                    (payload as suspend (Any?, Any?) -> Any?).invoke(collector, throwable)
                }
            }
            12 -> {
                // A new BooleanRef is made for each collect call, so repeated collections do not
                // share that flag.
                val mapper = ChatUserSyncCollector(Ref.BooleanRef(), collector, payload, 4)
                (source as g_2<Any?>).collect(mapper)
            }
            13 -> {
                // Collection stops quietly when this wrapper aborts the flow
                val wrapper = FlowMapper(20, payload as ConsumerSuspendLambda, collector)
                try {
                    (source as q0_2).collect(wrapper)
                } catch (exception: AbortFlowException) {
                    // The identity check lets aborts raised by other collectors keep propagating;
                    // only the abort owned by this wrapper is swallowed.
                    if (exception.owner !== wrapper) {
                        throw exception
                    }
                }
            }
            14 -> {
                val upstream = source as g_2<Any?>
                upstream.collect(FlowMapper(21, collector, payload))
            }
            15 -> {
                // The latest values of the three flows go through the action each time one emits.
                val transform = payload as suspend (Any?, Any?, Any?) -> Any?
                val flows = source as Array<g_2<Any?>>
                // The action reads only indices 0 to 2, so the array needs at least three flows,
                // or the first combined emission throws IndexOutOfBoundsException. Extra flows
                // still trigger recomputation, but their values are ignored. Nothing is emitted
                // until every flow has emitted once.
                combine(flows.asList()) { values -> transform(values[0], values[1], values[2]) }.collect(collector)
            }
            else -> {
                // Any caseIndex outside 0 to 15 lands here, negative values included.
                val upstream = source as g_2<Any?>
                upstream.collect(FlowMapper(24, collector, payload as BonusesViewModel))
            }
        }
    }
}
