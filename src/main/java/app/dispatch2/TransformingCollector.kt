/*
 * Adapts an upstream flow for a downstream collector, with the behaviour fixed by an integer
 * chosen at construction. Each emit runs exactly one branch of a when on caseIndex. A branch
 * either maps the value into a new shape (payment cards, map settings, route labels), forwards it
 * only when a type or field check passes, unwraps a ValueHolder, or replaces it with Unit as a
 * bare signal. Branches that cast with as, rather than test with is, throw when upstream sends
 * another type. Type-tested branches silently drop such values instead.
 */
package app.dispatch2

import app.backstack.ValueHolder
import app.model3.AppSettingsSharedModel
import app.model3.MapUiState
import app.model3.OrderAddressSharedModel
import app.model3.OrderProcessingCostSharedModel
import app.model3.PaymentInfoSharedModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * caseIndex is not validated; any value outside 0 to 28, negatives included, falls into the else
 * branch and is treated as payment info.
 */
class TransformingCollector(
    val downstream: FlowCollector<Any?>,
    val caseIndex: Int
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (caseIndex) {
            0 -> {
                // The nullable cast lets a null state through, so downstream receives a null list
                // rather than a failure.
                val uiState = value as MapUiState?
                val list = uiState?.paymentMethods
                downstream.emit(list)
            }
            1 -> {
                val value2 = value as app.model3.PaymentsListSharedModel
                val useBonuses = value2.useBonuses
                val data = value2.data as Iterable<app.model3.PaymentMethodSharedModel>
                // Only CARD and FAMILY methods survive; every other kind is dropped before
                // mapping, so the output list can be shorter than the input.
                val allowedKindsSet =
                    setOf(
                        app.model3.PaymentMethodKind.CARD,
                        app.model3.PaymentMethodKind.FAMILY,
                    )
                val filteredData = data.filter { allowedKindsSet.contains(it.kind) }
                // Map to SelectedPaymentMethodSharedModel
                val allowedSize = filteredData.size
                val mappedData = ArrayList<app.model5.SelectedPaymentMethodSharedModel>(allowedSize)
                for (item in filteredData) {
                    val kind = item.kind
                    val kindOrdinal = kind.ordinal
                    val name = item.name
                    // The raw name is kept only for kinds whose ordinal is 1 or 3; for all other
                    // kinds the name field becomes null.
                    val extra = if (kindOrdinal != 1 && kindOrdinal != 3) null else name
                    // A display name is built only for CARD items with a non-null name: brand
                    // label, bullet separator, then the last four characters. For example, VISA
                    // with name 1234567890 gives "Visa • 7890", and a name shorter than four
                    // characters is kept whole.
                    val cardNameVal = if (kind != app.model3.PaymentMethodKind.CARD || name == null) {
                        null
                    } else {
                        val brandStr = when (item.cardType) {
                            app.model3.CardBrand.VISA -> "Visa"
                            app.model3.CardBrand.MIR -> "Mir"
                            app.model3.CardBrand.MAESTRO -> "Maestro"
                            app.model3.CardBrand.MASTER_CARD -> "MasterCard"
                            else -> "Unknown"
                        }
                        val suffix = name.takeLast(4)
                        val sep = " • "
                        brandStr + sep + suffix
                    }
                    mappedData.add(
                        app.model5.SelectedPaymentMethodSharedModel(
                            kind = kind,
                            id = item.id,
                            name = extra,
                            cardName = cardNameVal,
                            cardType = item.cardType,
                            isSelected = item.isSelected
                        )
                    )
                }
                // The mapped list travels together with the useBonuses flag, so downstream gets
                // one state object per upstream list.
                val state = app.model5.CardListState(mappedData, useBonuses)
                downstream.emit(state)
            }
            2 -> {
                // Here and in the other is-tested branches, values of any other type are dropped
                // without error.
                if (value is app.events3.BackEvent) downstream.emit(value)

            }
            3 -> {
                // Emits the wrapped content rather than the holder, which may be null.
                val value2 = (value as ValueHolder<*>).value
                downstream.emit(value2)
            }
            4 -> {
                if (value is String) downstream.emit(value)

            }
            5 -> {
                val value4 = (value as ValueHolder<*>).value
                downstream.emit(value4)
            }
            6 -> {
                val feature = (value as AppSettingsSharedModel).map
                val mapModel = when {
                    // Providers are tried in a fixed priority: 2GIS with its key, then Mapbox with
                    // its key, then Google without a key. When none is configured, DGIS is chosen
                    // with no key.
                    feature.doubleGis != null -> map.MapModel(
                        map.MapProvider.DGIS,
                        feature.doubleGis.mapKey
                    )
                    feature.mapbox != null -> map.MapModel(
                        map.MapProvider.MAPBOX,
                        feature.mapbox.apiKey
                    )
                    feature.google != null -> map.MapModel(map.MapProvider.GOOGLE)
                    else -> map.MapModel(map.MapProvider.DGIS)
                }
                downstream.emit(mapModel)
            }
            7 -> {
                val eventKey = (value as app.events3.EventKeyEvent).eventKey
                // Only events whose key equals the profile screen value pass; a value that is not
                // an EventKeyEvent throws at the cast.
                if (eventKey == app.bottomsheet.profileScreen.value) {
                    downstream.emit(value)
                }
            }
            8 -> {
                if (value is app.events3.EventKeyEvent) downstream.emit(value)

            }
            9 -> {
                if (value is app.events3.EmptyEventA) downstream.emit(value)

            }
            10 -> {
                // Emits the event's boolean flag instead of the event itself.
                val enabled = (value as app.events3.EventKeyEvent).isEnabled
                downstream.emit(enabled)
            }
            11 -> {
                // The incoming value is ignored; downstream only learns that something arrived.
                val unit = Unit
                downstream.emit(unit)
            }
            12 -> {
                if (value is app.ticket.ClientDraftTicketAction) downstream.emit(value)

            }
            13 -> {
                val value4 = (value as ValueHolder<*>).value
                downstream.emit(value4)
            }
            14 -> {
                if (value is app.ticket.TicketScope) downstream.emit(value)

            }
            15 -> {
                if (value is app.ticket.ResponseState) downstream.emit(value)

            }
            16 -> {
                downstream.emit(value)
            }
            17 -> {
                if (value is app.events3.BackEvent) downstream.emit(value)

            }
            18 -> {
                val value2 = (value as ValueHolder<*>).value
                downstream.emit(value2)
            }
            19 -> {
                if (value is app.events3.ClickEvent) downstream.emit(value)

            }
            20 -> {
                if (value is app.events3.DismissEvent2) downstream.emit(value)

            }
            21 -> {
                if (value is app.events3.ViewEvent) downstream.emit(value)

            }
            22 -> {
                val unit = Unit
                downstream.emit(unit)
            }
            23 -> {
                val unit = Unit
                downstream.emit(unit)
            }
            24 -> {
                val unit = Unit
                downstream.emit(unit)
            }
            25 -> {
                val exceptionType = (value as app.model3.SharedException).exceptionType
                // Only token refresh failures are forwarded; other error codes are swallowed.
                if (exceptionType == app.model3.ErrorCode.TOKEN_REFRESH_FAILED) {
                    downstream.emit(value)
                }
            }
            26 -> {
                if (value is app.events3.SignalEvent) downstream.emit(value)

            }
            27 -> {
                val uiState = value as MapUiState
                val addresses = uiState.addresses
                val first = addresses.firstOrNull() as OrderAddressSharedModel?
                val label = first?.let {
                    val name1 = it.address.name
                    val comment = it.comment
                    // The first address gives the label. If the comment equals the name, the name
                    // appears once. A non-blank comment is otherwise appended, so "Main St 1" with
                    // "gate 2" gives "Main St 1, gate 2". An empty address list yields an empty
                    // label.
                    val typeLabel = if (name1 == comment) {
                        name1
                    } else if (comment != null && !comment.isBlank() && comment.length != 0) {
                        name1 + ", " + comment
                    } else {
                        name1
                    }
                    typeLabel
                } ?: ""

                // The remaining addresses become the steps. A, B, C gives steps "B ➔ C", a single
                // address gives "", and null names join as empty strings.
                val rest = addresses.drop(1)
                val steps = rest.map { it.address.name }.joinToString(" ➔ ") { it.orEmpty() }
                val childRoute = Pair(label, steps)
                downstream.emit(childRoute)
            }
            28 -> {
                val orderCost = value as OrderProcessingCostSharedModel?
                if (orderCost != null && orderCost.costType?.isHaggle == true) {
                    downstream.emit(value)
                }
            }
            else -> {
                // Forwards payment info only when a cost is present; a value that is not
                // PaymentInfoSharedModel throws at the cast.
                val paymentInfo = value as PaymentInfoSharedModel
                if (paymentInfo.cost != null) {
                    downstream.emit(value)
                }
            }
        }
    }
}
