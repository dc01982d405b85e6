/*
 * A Flow whose collect behaviour is picked by an integer kind fixed at construction, with source
 * holding the matching upstream or value. Most kinds cast source to a flow type and collect it
 * through an OperatorCollector that wraps the downstream collector with a fixed operator number.
 * Kinds 7 and 8 emit source's contents or source itself directly, kind 9 runs a suspending block,
 * and kind 10 starts a scope coroutine. A source whose type does not match its kind fails with
 * ClassCastException only when collect runs.
 */
package app.flow7

import app.flows.InputFlow
import app.hint.flow.DebouncedHintCollector
import app.order.SwitchFlow
import app.alrinex.SourceFlow
import app.ui5.invokeAndRethrow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ti0.t1_2
import wi0.q0_2
import xi0.b0_2
import xi0.f0_2
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import ti0.*
import wi0.*

class FlowWrapper : Flow<Any?> {
    private val kind: Int
    private val source: Any

    // The one-argument form always sets kind 9, so collect treats source as a suspending block
    // with a FlowCollector receiver.
    constructor(block: suspend FlowCollector<Any?>.() -> Unit) {
        this.kind = 9
        this.source = block
    }

    // Callers must pair kind with a source of the matching type, because nothing is checked until
    // collect casts it.
    constructor(kind: Int, source: Any) {
        this.kind = kind
        this.source = source
    }

    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            0 -> (source as InputFlow).collect(OperatorCollector(collector, 1))
            // Kinds 1, 5, 6 and the else branch all collect a SourceFlow and differ only in the
            // operator number handed to OperatorCollector.
            1 -> (source as SourceFlow).collect(OperatorCollector(collector, 5))
            2 -> (source as q0_2).collect(OperatorCollector(collector, 7))
            3 -> (source as SwitchFlow).collect(OperatorCollector(collector, 10))
            4 -> (source as FlowWrapper).collect(OperatorCollector(collector, 11))
            5 -> (source as SourceFlow).collect(OperatorCollector(collector, 12))
            6 -> (source as SourceFlow).collect(OperatorCollector(collector, 13))
            7 -> {
                // Items are emitted in iteration order with one suspending emit each, and an empty
                // iterable completes without emitting.
                for (item in (source as Iterable<*>)) {
                    collector.emit(item)
                }
            }
            8 -> collector.emit(source)
            9 -> {
                // The block runs against a checked collector that is released afterwards.
                val safeCollector = f0_2(collector, coroutineContext)
                try {
                    (source as suspend FlowCollector<Any?>.() -> Unit).invoke(safeCollector)
                } finally {
                    // The finally block releases the checked collector even when the block throws
                    // or is cancelled.
                    safeCollector.releaseIntercepted()
                }
            }
            10 -> {
                val outHolder = b0_2(source as DebouncedHintCollector, collector, null)
                // Starts the block in a scope coroutine bound to the caller's continuation.
                suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                    val coroutine = t1_2(continuation.context, continuation, 1)
                    invokeAndRethrow(coroutine, coroutine, outHolder)
                }
            }
            else -> (source as SourceFlow).collect(OperatorCollector(collector, 19))
        }
    }
}
