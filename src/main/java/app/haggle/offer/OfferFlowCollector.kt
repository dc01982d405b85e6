/*
 * Wraps a downstream FlowCollector and, chosen by variant, gates, maps or narrows each value
 * before passing it on, reading HaggleOfferViewModel's canRetry and orderId. Variant 0 forwards a
 * haggle model only while canRetry is true. Variant 1 turns the haggle list into an immutable list
 * of UI models. Any other variant emits the view model's own order from the orders map. The
 * mappers repeat the field mapping in HaggleOfferViewModel as a separate copy.
 */
package app.haggle.offer

import app.model3.CarColorSharedModel
import app.model3.Price as CostSharedModel
import app.model3.DriverInfoSharedModel
import app.model3.OrderHaggleSharedModel as HaggleOfferSharedModel
import app.model3.OrderHagglesSharedModel
import app.model3.OrdersInfoMapSharedModel
import ride.model.AvatarModel
import app.model2.CarColor
import ride.model.Cost
import ride.model.DriverInfo
import ride.model.HaggleOfferUiModel
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.FlowCollector

class OfferFlowCollector(
    private val collector: FlowCollector<Any?>,
    private val self: HaggleOfferViewModel,
    private val variant: Int,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // Each branch casts value to its expected type, so a value of another type throws
        // ClassCastException before anything is emitted.
        when (variant) {
            0 -> {
                val data = value as OrderHagglesSharedModel
                // Dropped values are not buffered: an update arriving while canRetry is false is
                // lost, and only the next one after the flag turns true reaches the collector.
                if (self.canRetry.get()) {
                    collector.emit(data)
                }
            }
            1 -> {
                val list = (value as OrderHagglesSharedModel)
                    .haggles
                    .map { mapHaggleOffer(it as HaggleOfferSharedModel) }
                collector.emit(list.toImmutableList())
            }
            else -> {
                val map = (value as OrdersInfoMapSharedModel).map
                // There is no null filter here: an order id missing from the map emits null, e.g.
                // a map holding only "a" with orderId "b" sends null.
                collector.emit(map[self.orderId])
            }
        }
    }

    private fun mapHaggleOffer(model: HaggleOfferSharedModel): HaggleOfferUiModel =
        HaggleOfferUiModel(
            id = model.id,
            cost = model.cost.let(::mapCost),
            arriveMinutes = model.arriveMinutes,
            driverInfo = model.driverInfo.let(::mapDriverInfo),
            ttlSeconds = model.ttlSeconds,
            remainingSeconds = model.remainingSeconds,
        )

    private fun mapCost(model: CostSharedModel): Cost =
        Cost(
            amount = model.amount,
            currencySymbol = model.currencySymbol,
            currencyCode = model.currencyCode,
            digitsFraction = model.digitsFraction,
            moneyFormat = model.moneyFormat,
        )

    /**
     * A null avatar link, rating or rated-order count gives a null avatar, 0f and 0; an empty
     * phone list gives a null phone.
     */
    private fun mapDriverInfo(model: DriverInfoSharedModel): DriverInfo =
        DriverInfo(
            avatar = model.avatarLink?.let {
                AvatarModel(
                    avatarLink = it.link,
                    token = it.token,
                )
            },
            rating = model.rating?.toFloat() ?: 0f,
            name = model.firstName,
            vehicleName = model.assigneeVehicle.name,
            regNum = model.assigneeVehicle.regNum,
            color = when (model.assigneeVehicle.color) {
                CarColorSharedModel.WHITE -> CarColor.WHITE
                CarColorSharedModel.BEIGE -> CarColor.BEIGE
                CarColorSharedModel.GREY -> CarColor.GREY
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
            ratedOrderCount = model.ratedOrdersCount ?: 0,
            phone = model.assigneeCall.phones.firstOrNull(),
        )
}
