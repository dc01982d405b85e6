/*
 * Acts as one flow operator whose behaviour is chosen by the integer kind. Each incoming value is
 * cast or type-checked for that kind, then turned into a field, a count, a boolean or a payment
 * event, or dropped. The result goes to downstream. No state is kept beyond the two constructor
 * properties, so each emit call is handled on its own and sends at most one value on. Casting
 * kinds throw ClassCastException out of emit on a value of the wrong type, while the kinds that
 * use is-checks drop such values.
 */
package app.flow7

import app.backstack.ValueHolder
import app.draft2.DraftHaggleUiModel
import app.events3.BackEvent
import app.events3.BooleanEventB
import app.events3.BooleanEventC
import app.events3.OpenChatEvent
import app.hint.HintPair
import app.hint.HintStateBase
import app.model3.AppSettingsSharedModel
import app.model3.ErrorCode
import app.model3.GlobalAppSettingsSharedModel
import app.model3.OrderInfoSharedModel
import app.model3.OrderStatus
import app.model3.OrdersInfoMapSharedModel
import app.model3.OrderFlowStep as PaymentState
import app.model3.SharedException
import app.paymentevents.EventFailure
import app.paymentevents.EventOpen
import app.paymentevents.EventPing
import app.paymentevents.EventPong
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps, filters or counts each upstream value according to [kind]
 * and forwards the result to [downstream].
 */
class OperatorCollector(
    val downstream: FlowCollector<Any?>,
    val kind: Int
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        @Suppress("LABEL_NAME_CLASH")
        when (kind) {
            // Kinds 0 and 1 each unwrap the flag of a different event type.
            0 -> run {
                val v = value as BooleanEventC
                downstream.emit(v.flag)
            }

            1 -> run {
                var v = value as BooleanEventB
                downstream.emit(v.flag)
            }

            // Counts orders whose state is anything but CREATION, so canceled and completed orders
            // are counted too, unlike kinds 7 and 10; a map of three orders with one still in
            // CREATION emits 2.
            2 -> run {
                val v = value as OrdersInfoMapSharedModel
                downstream.emit(
                    (v.map).values.filter { it.state != OrderStatus.CREATION }.size)
            }


            3 -> run {
                value as OrderInfoSharedModel
                // A null receipt makes the safe call yield null, which falls to the else branch,
                // so nothing is emitted; only these four payment steps produce an event.
                when (value.receipt?.paymentState) {
                    PaymentState.SELECT -> {
                        downstream.emit(EventOpen)
                    }

                    PaymentState.WAIT -> {
                        downstream.emit(EventPing)
                    }

                    PaymentState.CONFIRMED -> {
                        downstream.emit(EventPong)
                    }

                    PaymentState.RESELECT_CARD -> {
                        downstream.emit(EventFailure)
                    }

                    else -> {}
                }
            }


            4 -> run {
                value as SharedException
                // Only these two error codes reach downstream; every other exception type is
                // swallowed.
                when (value.exceptionType) {
                    ErrorCode.CONNECTION_LOST,
                    ErrorCode.CLS_FAMILY_NOT_FOUND -> downstream.emit(value)

                    else -> {}
                }
            }

            5 -> run {
                // Passes BackEvent instances through and drops anything else.
                when (value) {
                    is BackEvent -> {
                        downstream.emit(value)
                    }

                    else -> {}
                }
            }

            6 -> run {
                downstream.emit((value as ValueHolder<*>).x)
            }

            7 -> run {
                // The pair must hold the settings first and the order collection second, or the
                // casts below throw.
                value as Pair<*, *>
                val v = value
                val settings = v.first as AppSettingsSharedModel
                val orders = v.second as Collection<OrderInfoSharedModel>
                // Orders still in progress (neither just created nor finished)
                val activeCount = orders.count { order ->
                    order.state != OrderStatus.CREATION &&
                            order.state != OrderStatus.CANCELED &&
                            order.state != OrderStatus.COMPLETED
                }
                // Reaching the limit counts as meeting it: with maxOrdersCount 3, three orders
                // outside CREATION, CANCELED and COMPLETED emit true, and two emit false.
                val meetsLimit = activeCount >= settings.maxOrdersCount
                downstream.emit(meetsLimit)
            }

            8 -> run {
                downstream.emit((value as GlobalAppSettingsSharedModel).maxRouteLength)
            }

            9 -> run {
                // Emits the map's values collection, which is the shape that kind 10 expects as
                // input.
                downstream.emit((value as OrdersInfoMapSharedModel).map.values)
            }

            10 -> run {
                val ordersList = value as Collection<OrderInfoSharedModel>
                // Uses the same active-order rule as kind 7, but emits the count itself rather
                // than a comparison.
                val activeCount = ordersList.count { order ->
                    order.state != OrderStatus.CREATION &&
                            order.state != OrderStatus.CANCELED &&
                            order.state != OrderStatus.COMPLETED
                }
                downstream.emit(activeCount)
            }

            11 -> run {
                when (value) {
                    is OpenChatEvent -> {
                        downstream.emit(value)
                    }

                    else -> {}
                }
            }

            12 -> run {
                when (value) {
                    is HintStateBase -> {
                        downstream.emit(value)
                    }

                    else -> {}
                }
            }
            // The nullable type check also matches null, so both null and HintPair values are
            // forwarded, and other types fall through with nothing emitted.
            13 -> run {
                when (value) {
                    is HintPair? -> {
                        downstream.emit(value)
                    }
                }
            }

            14 -> run {
                downstream.emit((value as ValueHolder<*>).x)
            }

            15 -> run {
                downstream.emit((value as ValueHolder<*>).x)
            }

            // Forwards every value except null.
            16 -> run {
                when (value) {
                    null -> { }
                    else -> {
                        downstream.emit(value)
                    }
                }
            }

            17 -> run {
                downstream.emit((value as DraftHaggleUiModel).recommendedHaggleAmount)
            }

            18 -> run {
                // Only false is forwarded; true is dropped, and a non-Boolean value throws on the
                // cast.
                if (value as Boolean) {
                } else {
                    downstream.emit(value)
                }
            }

            19 -> run {
                // Unlike kind 18, non-Boolean values are dropped rather than cast, and both true
                // and false pass.
                when (value) {
                    is Boolean -> {
                        downstream.emit(value)
                    }

                    else -> {}
                }
            }

            else -> {
                // Any kind outside 0 to 19, negatives included, unwraps ValueHolder.x in the same
                // way as kinds 6, 14 and 15.
                downstream.emit((value as ValueHolder<*>).x)
            }
        }
    }
}
