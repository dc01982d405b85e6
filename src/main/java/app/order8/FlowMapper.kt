/*
 * Converts each value from an upstream flow into a different downstream value, using an integer
 * kind fixed when the collector is built. Each emit either casts the value and forwards one field
 * or derived value, or tests the value and forwards it unchanged, or drops it. Branches that cast
 * throw ClassCastException when the value has another type, while branches that check the type
 * with is skip such values silently.
 */
package app.order8

import app.backstack.KeepAliveComponent
import app.bottomsheet.defaultSheet
import app.events3.BooleanEvent
import app.events3.BooleanEventB
import app.events3.BooleanEventC
import app.events3.DoubleEvent
import app.events3.EmptyEventA
import app.events3.EmptyEventD
import app.events3.EventKeyEvent
import app.events3.FloatEvent
import app.events3.FloatEventB
import app.events3.GeoPoint2
import app.events3.MarkerEvent
import app.events3.OrderIdEvent
import app.events3.OrderTypeEvent
import app.events3.QrCodeEvent
import app.model2.GeoPosition
import app.model3.AppSettingsSharedModel
import app.model3.BonusesBalanceStateSharedModel
import app.model3.OrderInfoSharedModel
import app.model3.OrderRouteForecastSharedModel
import app.model3.OrderStatus
import app.model3.OrdersInfoMapSharedModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps or filters each upstream value according to [kind] before passing it on to [downstream].
 */
class FlowMapper(val downstream: FlowCollector<Any?>, val kind: Int) : FlowCollector<Any?> {
    /**
     * Every branch emits at most once per call, in the caller's coroutine, so any suspension in
     * the downstream collector also suspends the upstream emitter.
     */
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> downstream.emit((value as AppSettingsSharedModel).maxOrdersCount)
            1 -> downstream.emit((value as BonusesBalanceStateSharedModel).isEnabled)
            2 -> downstream.emit(value as String?)
            // Emits true only for a non-null order with at least one allowance variant in state
            // NEW. A null model or a null link in the cost chain yields false, because null ==
            // true is false.
            3 -> downstream.emit(
                (value as OrderInfoSharedModel?)?.processingCost?.allowanceVariants?.isNotEmpty() == true
                        && value?.state == OrderStatus.NEW
            )
            // An order with id "A" and type X becomes the pair ("A", X).
            4 -> downstream.emit(
                (value as OrderTypeEvent).let { Pair(it.orderId, it.orderType) }
            )
            5 -> downstream.emit((value as OrderIdEvent).orderId)
            6 -> downstream.emit(
                (value as GeoPoint2).let {
                    Pair(
                        it.lat,
                        it.lon
                    )
                }
            )
            // Ignores the marker's content and always emits false.
            7 -> downstream.emit((value as MarkerEvent).let { false })
            8 -> downstream.emit((value as FloatEventB).value)
            9 -> downstream.emit((value as FloatEvent).value)
            // Builds a position only when both coordinates are present, so (55.7, null) emits null
            // instead of a partial position.
            10 -> downstream.emit(
                (value as DoubleEvent).let {
                    if (it.first != null && it.second != null) GeoPosition(
                        it.first,
                        it.second
                    ) else null
                }
            )
            // let with an empty block returns Unit, so this emits Unit as a signal even for null
            // input.
            11 -> downstream.emit((value as EmptyEventD?).let { })
            12 -> downstream.emit((value as BooleanEvent).flag)
            13 -> downstream.emit((value as List<*>?).let { })
            14 -> downstream.emit((value as QrCodeEvent).let { (ki0.i.b0(it.qrCode, "/")) })
            15 -> downstream.emit((value as OrderRouteForecastSharedModel).orderAddresses)
            // Forwards the whole map model, not its keys, when "-1" is a key; otherwise nothing is
            // emitted.
            16 -> if ((value as OrdersInfoMapSharedModel).map.keys.contains("-1")) downstream.emit(
                value
            )
            // The key must match the default sheet's key and the event must be selected; other
            // events are dropped.
            17 -> if ((value as EventKeyEvent).eventKey == defaultSheet.eventKey && value.isSelected) downstream.emit(
                value
            )
            // These filters never throw and drop any value of another type.
            18 -> if (value is EventKeyEvent) downstream.emit(value)
            19 -> if (value is BooleanEventC) downstream.emit(value)
            20 -> if (value is BooleanEventB) downstream.emit(value)
            21 -> if (value is EmptyEventA) downstream.emit(value)
            22 -> if (value is KeepAliveComponent) downstream.emit(value)
            23 -> downstream.emit((value as EventKeyEvent).isEnabled)
            24 -> downstream.emit((value as BooleanEventC).flag)
            25 -> downstream.emit((value as BooleanEventB).flag)
            26 -> downstream.emit((value as EmptyEventA?).let { })
            // Emits true when the component's key equals the key returned by
            // AppConfig.screenKey().
            27 -> downstream.emit(
                (value as KeepAliveComponent).key == AppConfig.screenKey().key
            )
            28 -> downstream.emit((value as OrderInfoSharedModel?).let { Unit })
            else -> if (value is String) {
                downstream.emit(value)
            }
        }
    }
}
