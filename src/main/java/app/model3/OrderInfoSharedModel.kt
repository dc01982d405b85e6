package app.model3

import app.model5.ScootersSessionsSharedModel
import app.order.intent.TariffClass

/**
 * Only id and state must be given; every other field has a default, so a sparse instance still
 * builds.
 */
data class OrderInfoSharedModel @JvmOverloads constructor(
    val id: String,
    val state: OrderStatus,

    val preorderTime: String? = null,

    val freeWaitingTime: String? = null,
    val isFreeWaiting: Boolean? = null,

    val executionStartedAt: String? = null,
    val isComing: Boolean = false,

    val driverInfo: DriverInfoSharedModel? = null,
    val tariffId: String? = null,

    val tariffClass: String? = null,

    val tariffClassType: TariffClass? = null,
    val tariffCategory: TripType = TripType.TAXI,


    val addresses: List<OrderAddressSharedModel> = listOf(),


    val options: List<String?>? = listOf(),
    val paymentInfo: PaymentInfoSharedModel = PaymentInfoSharedModel(),

    val selectedPayment: OrderPaymentMethodSharedModel? = null,
    val paymentMethods: List<OrderPaymentMethodSharedModel>? = null,
    val bonusesEnableState: BonusesBalanceStateSharedModel? = null,
    val processingCost: OrderProcessingCostSharedModel? = null,
    val comment: String = "",
    val route: RouteSharedModel = RouteSharedModel(),
    val bonuses: Long? = null,
    val friendInfo: OrderToFriendInfoSharedModel? = null,
    val driverConfirmPreorderTime: Long? = null,
    val driverArriveMinutes: Int? = null,

    val isCancelFromUser: Boolean = false,
    val receipt: ReceiptSharedModel? = null,
    val shareRouteUrl: String? = null,
    val isChatMessageRead: Boolean? = null,
    val preRate: Any? = null,
    val ratePresetComments: List<String> = emptyList(),
    val creationCost: OrderPriceSharedModel? = null,
    val clientWaitingInfo: ClientWaitingInfoSharedModel? = null,

    val eTag: String? = null,
    val xLocation: String = "",
    val index: Int = -1,

    val orderType: VehicleType = VehicleType.CAR,
    val photos: List<ImageSharedModel>? = null,

    val scooterSessions: ScootersSessionsSharedModel? = null,

    val replyPhone: String? = "",

    val courierTariffId: String? = "",

    /** Whether the order was cancelled on the dispatch side (a cancel request clears it before it is sent). */
    val isCanceledInGeos: Boolean = false

) {
    /** The order's id, under the name the order jobs read it by. */
    val orderId: String get() = id

    /** The order's rating before it is sent (its pre-rate). */
    val rating: Any? get() = preRate

    /** The order's cost as it is being processed. */
    val cost: OrderProcessingCostSharedModel? get() = processingCost

    /** The order's state, under the name the order screen reads it by. */
    val status: OrderStatus get() = state

    /** The route's points, pickup first. */
    fun routePoints(): List<OrderAddressSharedModel> = addresses

    // Labels for the addresses; a city name is prefixed when it differs from the first address' city
    fun getAddressLabels(): List<String> {
        // With no addresses there is nothing to label, so the result is empty.
        val first = addresses.firstOrNull() ?: return emptyList()
        val firstComponent = first.address.components.firstOrNull { it.level == 4 }
        // Both the first address's own component and its geocoding city are kept, because a later
        // city matching either one counts as the same city.
        val firstCityComponent = first.geocodingCity?.components?.firstOrNull { it.level == 4 }


        // One label per address, in the same order.
        return addresses.mapIndexed { i, address ->
            when (i) {
                0 -> first.address.name
                else -> {
                    val cityComponent = address.geocodingCity?.components?.firstOrNull { it.level == 4 }
                    if (cityComponent != null) {
                        // Example: if the first address is in "A", a later address geocoded to "B"
                        // reads "B, <name>", and one geocoded to "A" reads just "<name>".
                        if (cityComponent.name == firstCityComponent?.name || cityComponent.name == firstComponent?.name) {
                            address.address.name
                        } else {
                            "${cityComponent.name}, ${address.address.name}"
                        }
                    } else {
                        // Without a geocoding city component, no prefix is added.
                        address.address.name
                    }
                }
            }
        }

    }
}
