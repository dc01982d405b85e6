/*
 * Adapts several order flows into the screen's UI models. One collector wraps a downstream
 * FlowCollector and holds an integer kind fixed at construction. For each incoming value it casts
 * to the shared model that kind expects, extracts or converts the data for the view model's
 * current order, and emits the result downstream. Most kinds look up viewModel.orderId in a
 * map-shaped model and emit null when that order has no entry. Kind 5 converts a whole order
 * snapshot into OrderInfo, and kind 2 also reads the use case's latest ordersInfo value as a
 * fallback.
 */
package app.dispatch5

import app.order.cost.AllowanceCostUiModel
import app.ui4.ProcessingCostPicker
import app.contracts.MaestroBrand
import app.contracts.MastercardBrand
import app.contracts.MirBrand
import app.contracts.UnknownCardBrand
import app.contracts.VisaBrand
import ride.model.Cost
import pricing.HaggleVariant
import kotlin.math.roundToInt
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.FlowCollector
import order.Address
import order.AvatarModel
import order.CarColor
import app.history.CashPayment
import order.Contractor
import order.CostType
import order.DriverInfo
import order.MapPosition
import order.OrderAddress
import order.OrderInfo
import order.OrderProcessingCost
import order.OrderRatingInfo
import order.OrderStatus
import order.OtherPayment
import order.PaymentCard
import order.PresetComment
import order.RatePresetComments
import app.model3.AllowanceCostSharedModel
import app.model3.CarColorSharedModel
import app.model3.CardBrand
import app.model3.ChatReadMapSharedModel
import app.model3.PriceType as CostTypeSharedModel
import app.model3.OrderCostListSharedModel
import app.model3.OrderInfoSharedModel
import app.model3.OrderPaymentMethodSharedModel
import app.model3.PaymentMethod
import app.model3.OrderRatingsSharedModel
import app.model3.OrderStatus as OrderStateSharedModel
import app.model3.OrdersInfoMapSharedModel
import app.model3.SelectedTipListSharedModel
import app.model3.SimpleOrderProcessingCostSharedModel
import ui.toIcon

/**
 * Collector that maps each incoming value of one of the order flows, selected by [kind],
 * and passes the result on to [collection].
 */
internal class OrderFlowMapper(
    private val collection: FlowCollector<Any?>,
    private val viewModel: OrderScreenViewModel,
    private val kind: Int
) : FlowCollector<Any?> {

    /**
     * Each branch casts the value without checking, so a mapper built with a kind that does not
     * match its source flow fails with a ClassCastException on the first emission. Any kind not
     * listed explicitly, including negative ones, falls through to the cost branch at the end.
     */
    override suspend fun emit(value: Any?) = when (kind) {

        // Three kinds share one branch because their sources all deliver an
        // OrdersInfoMapSharedModel. The emitted value is the current order's entry, or null if the
        // map lacks that order id.
        0, 1, 4 -> {
            collection.emit(
                (value as OrdersInfoMapSharedModel).map[viewModel.orderId]
            )
        }

        2 -> {

            // The tip chosen for this order wins. Without one, the allowance amount from the
            // order's processing cost in the use case's current ordersInfo snapshot is used.
            // orEmpty applies to the whole fallback chain, so a missing order, cost or allowance
            // yields an empty amount rather than null.
            collection.emit(
                ((value as SelectedTipListSharedModel).map[viewModel.orderId] as AllowanceCostSharedModel?)?.amount
                    ?: ((viewModel.orderUseCase.ordersInfo.value as OrdersInfoMapSharedModel?)?.map?.get(viewModel.orderId) as OrderInfoSharedModel?)?.processingCost?.allowance?.amount.orEmpty()
            )
        }

        3 -> {
            // An order with no entry in the read map counts as read (true), so a missing key never
            // signals unread messages.
            val isRead = (value as ChatReadMapSharedModel)
                .map[viewModel.orderId] as Boolean? ?: true
            collection.emit(isRead)
        }

        5 -> {

            val orderInfoModel = value as OrderInfoSharedModel

            // Only a present preorder time is formatted. The pattern string goes in through the
            // timeZone parameter, and the result stays null when there is no preorder.
            val formattedPreorderTime = orderInfoModel.preorderTime?.let {

                ProcessingCostPicker.formatTime(
                    formatter = viewModel.dateTimeParser,
                    time = it,
                    timeZone = "dd MMMM, HH:mm"
                )
            }

            // Drops the first address, which is used as the departure below, leaving only the
            // stops after it for the destination label.
            val addressLabelList = orderInfoModel.addresses.map { it.address }.drop(1)

            // Any shared state without a case here, for example one added later, shows up as
            // CREATION.
            val orderState = when (orderInfoModel.state) {

                OrderStateSharedModel.CREATION -> OrderStatus.CREATION

                OrderStateSharedModel.NEW -> OrderStatus.SEARCH

                OrderStateSharedModel.ASSIGNED -> OrderStatus.ASSIGNED

                OrderStateSharedModel.ARRIVED -> OrderStatus.ARRIVED

                OrderStateSharedModel.EXECUTING -> OrderStatus.EXECUTING

                OrderStateSharedModel.PAYMENT -> OrderStatus.PAYMENT

                OrderStateSharedModel.COMPLETED -> OrderStatus.COMPLETED

                OrderStateSharedModel.CANCELED -> OrderStatus.CANCELED

                OrderStateSharedModel.PREASSIGNED -> OrderStatus.PREASSIGNED

                else -> OrderStatus.CREATION
            }

            // The driver block exists only when the snapshot carries driver info. A missing rating
            // becomes 0f and a missing rated-order count becomes 0.
            val orderServiceModel = orderInfoModel.driverInfo?.let { driverInfo ->

                DriverInfo(
                    avatar = driverInfo.avatarLink?.let { AvatarModel(it.link, it.token) },
                    rating = driverInfo.rating?.toFloat() ?: 0f,
                    name = driverInfo.firstName,
                    vehicleName = driverInfo.assigneeVehicle.name,
                    regNum = driverInfo.assigneeVehicle.regNum,
                    position = driverInfo.position?.let { position ->
                        MapPosition(fromLat = position.lat, fromLon = position.lng)
                    },
                    color = when (driverInfo.assigneeVehicle.color) {
                        // This when has no else branch, so every shared car colour needs a
                        // matching case for the expression to compile. GREY maps to the
                        // differently spelled GRAY.
                        CarColorSharedModel.WHITE -> CarColor.WHITE
                        CarColorSharedModel.BEIGE -> CarColor.BEIGE
                        CarColorSharedModel.GREY -> CarColor.GRAY
                        CarColorSharedModel.SILVERY -> CarColor.SILVERY
                        CarColorSharedModel.BROWN -> CarColor.BROWN
                        CarColorSharedModel.BLACK -> CarColor.BLACK
                        CarColorSharedModel.GREEN -> CarColor.GREEN
                        CarColorSharedModel.YELLOW -> CarColor.YELLOW
                        CarColorSharedModel.GOLDEN -> CarColor.GOLDEN
                        CarColorSharedModel.RED -> CarColor.RED
                        CarColorSharedModel.VINOUS -> CarColor.VINOUS
                        CarColorSharedModel.PINK -> CarColor.PINK
                        CarColorSharedModel.BLUE -> CarColor.BLUE
                        CarColorSharedModel.PURPLE -> CarColor.PURPLE
                        CarColorSharedModel.TURQUOISE -> CarColor.TURQUOISE
                        CarColorSharedModel.ORANGE -> CarColor.ORANGE
                    },
                    ratedOrderCount = driverInfo.ratedOrdersCount ?: 0,
                    transferPhone = driverInfo.transferPhone
                )
            }

            // Unlike the label list, this keeps every address, departure included, each converted
            // through mapOrder along with its entrance, flat, comment and pickup point.
            val addresses = orderInfoModel.addresses.map {

                OrderAddress(
                    address = it.address.run(OrderScreenViewModel::mapOrder),
                    entrance = it.entrance,
                    flat = it.flat,
                    comment = it.comment,
                    pickupPointId = it.pickupPointId
                )
            }

            // The comment is appended to the name unless it is blank or identical to the name. For
            // example, name "Main St 5" with comment "gate 2" becomes "Main St 5, gate 2". An
            // empty address list gives a default Address().
            val departureAddress = orderInfoModel.addresses.firstOrNull()?.let { item ->

                val address = item.address

                address.copy(
                    name = when {
                        address.name == item.comment -> address.name
                        item.comment.isNullOrBlank() -> address.name
                        else -> "${address.name}, ${item.comment}"
                    }
                ).run(OrderScreenViewModel::mapOrder)
            } ?: Address()

            // With addresses A, B and C, the label list is B and C, so the destination gets
            // "multi_address_id" and the second constructor argument "B ➔ C". A single following
            // stop uses "default_address_id", and no following stop means no destination.
            val destinationAddress = if (addressLabelList.isEmpty()) {
                null
            } else {
                Address(
                    id = when (addressLabelList.size) {
                        1 -> "default_address_id"
                        else -> "multi_address_id"
                    },
                    addressLabelList.joinToString(" ➔ ") { it.name }
                )
            }

            // A missing processing cost stays null. Inside it, null cost type, allowance,
            // allowance variants or haggle variants also stay null rather than becoming empty
            // values.
            val orderProcessingCost = orderInfoModel.processingCost?.let { processingCost ->

                OrderProcessingCost(
                    costType = processingCost.costType?.let {

                        when (it) {

                            CostTypeSharedModel.APPROXIMATE -> CostType.APPROXIMATE

                            CostTypeSharedModel.TOTAL -> CostType.TOTAL

                            CostTypeSharedModel.HAGGLE -> CostType.HAGGLE

                            CostTypeSharedModel.MINIMUM -> CostType.MINIMUM
                        }
                    },
                    moneyFormat = processingCost.moneyFormat,
                    amount = processingCost.amount,
                    allowance = processingCost.allowance?.toAllowanceCostUiModel(),
                    allowanceVariants = processingCost.allowanceVariants?.map { it.toAllowanceCostUiModel() }
                        ?.toImmutableList(),
                    haggleVariants = processingCost.haggleVariants?.map {
                        // Copies each haggle option field by field into the pricing model. The
                        // converted lists are frozen with toImmutableList.
                        HaggleVariant(
                            digitsFraction = it.digitsFraction,
                            amount = it.amount,
                            haggleRaw = it.haggleRaw,
                            currencySymbol = it.currencySymbol,
                            currencyCode = it.currencyCode,
                            moneyFormat = it.moneyFormat
                        )
                    }?.toImmutableList(),
                    amountConsBonuses = processingCost.amountConsBonuses,
                    amountConsBonusesMoneyFormat = processingCost.amountConsBonusesMoneyFormat
                )
            }

            // Divides by 60 and rounds to the nearest whole number, with halves rounding up. For
            // example, 150 gives 2.5 and then 3, and 89 gives about 1.48 and then 1.
            val driverConfirmedPreorderTime = orderInfoModel.driverConfirmPreorderTime?.let { time ->
                (time.toLong() / 60.0).roundToInt()
            }

            // Card payments carry a brand only when cardType is present. A contractor with no name
            // gets an empty string.
            val selectedPayment = orderInfoModel.selectedPayment?.let { paymentMethodSharedModel ->
                when (paymentMethodSharedModel.kind) {
                    PaymentMethod.CARD -> PaymentCard(
                        type = paymentMethodSharedModel.cardType?.let { cardBrand ->
                            when (cardBrand) {
                                CardBrand.MIR -> MirBrand
                                CardBrand.VISA -> VisaBrand
                                CardBrand.MASTER_CARD -> MastercardBrand
                                CardBrand.MAESTRO -> MaestroBrand
                                CardBrand.UNKNOWN -> UnknownCardBrand
                            }
                        }
                    )

                    PaymentMethod.CASH -> CashPayment
                    PaymentMethod.CONTRACTOR -> Contractor(paymentMethodSharedModel.name.orEmpty())
                    PaymentMethod.FAMILY -> OtherPayment
                }
            }

            // A missing tariff class leaves classType null.
            val classType = orderInfoModel.tariffClassType?.toIcon()

            // moneyTransferPhone is taken from the converted driver block, so it is null whenever
            // the order has no driver.
            collection.emit(
                OrderInfo(
                    id = orderInfoModel.orderId,
                    state = orderState,
                    preorderTime = formattedPreorderTime,
                    driverInfo = orderServiceModel,
                    addresses = addresses.toImmutableList(),
                    departureAddress = departureAddress,
                    destinationAddress = destinationAddress,
                    comment = orderInfoModel.comment,
                    processingCost = orderProcessingCost,
                    driverConfirmPreorderTime = driverConfirmedPreorderTime,
                    selectedPayment = selectedPayment,
                    moneyTransferPhone = orderServiceModel?.transferPhone,
                    shareRouteUrl = orderInfoModel.shareRouteUrl,
                    classType = classType
                )
            )
        }

        6 -> {

            // Emits null when the ratings map has no entry for the current order. Otherwise both
            // ratings go through mapOrderDetails, and each is null when its source is null.
            collection.emit(
                (value as OrderRatingsSharedModel)
                    .map[viewModel.orderId]
                    ?.let {

                        val rating =
                            it.displayedRating?.run(OrderScreenViewModel::mapOrderDetails)

                        val initialRating =
                            it.actualRating?.run(OrderScreenViewModel::mapOrderDetails)

                        // Builds mutable ArrayLists rather than immutable lists. Each preset
                        // group's rate is converted with toInt.
                        val presetComments = it.ratePresetComments.mapTo(ArrayList()) {
                            RatePresetComments(
                                rate = it.rate.toInt(),
                                title = it.title,
                                presetComments = it.presetComments.mapTo(ArrayList()) {
                                    PresetComment(
                                        id = it.id,
                                        text = it.text,
                                        imageLink = it.imageLink
                                    )
                                }
                            )
                        }

                        OrderRatingInfo(
                            displayedRating = rating,
                            actualRating = initialRating,
                            ratePresetComments = presetComments
                        )
                    }
            )
        }

        7 -> {
            // Emits the cost-list entry for the current order as it is, or null when absent.
            collection.emit(
                (value as OrderCostListSharedModel)
                    .map[viewModel.orderId]
            )
        }

        else -> {

            // The catch-all branch expects a SimpleOrderProcessingCostSharedModel that is not
            // keyed by order, and copies its five fields into a Cost.
            val responseModel = value as SimpleOrderProcessingCostSharedModel

            collection.emit(
                Cost(
                    amount = responseModel.amount,
                    currencySymbol = responseModel.currencySymbol,
                    currencyCode = responseModel.currencyCode,
                    digitsFraction = responseModel.digitsFraction,
                    moneyFormat = responseModel.moneyFormat
                )
            )
        }
    }
}

/**
 * Converts an allowance positionally into amount, currency symbol, money format and raw value.
 * Both the single allowance and the allowance variants in kind 5 use it.
 */
private fun AllowanceCostSharedModel.toAllowanceCostUiModel() =
    AllowanceCostUiModel(amount, currencySymbol, moneyFormat, allowanceRaw)
