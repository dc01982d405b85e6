/*
 * Turns one order's haggle offers into UI models and drives the sheet's loading screen around
 * offer selection and cancellation. offersState maps the haggle flow and drops updates while
 * canRetry is false. The init block starts three collectors in scope: distinct updates of the
 * order for orderId, the close request, which emits on backEvents, and haggles combined with all
 * orders, which clears loading once the order leaves the map. selectOffer clears canReload and
 * canRetry and shows loading, and from then on the order collectors end the loading screen.
 */
package app.haggle.offer

import app.events3.AddressStore
import app.events3.ViewModelScope
import app.model3.CarColorSharedModel
import app.model3.Price as CostSharedModel
import app.model3.OrderHaggleSharedModel
import app.model3.DriverInfoSharedModel
import app.model3.OrderHagglesSharedModel
import app.model3.OrdersInfoMapSharedModel
import app.order11.OrderUseCase
import ride.model.AvatarModel
import app.model2.CarColor
import ride.model.Cost
import ride.model.DriverInfo
import ride.model.HaggleOfferUiModel
import app.ui4.HagglePriceController
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import java.util.concurrent.atomic.AtomicBoolean

class HaggleOfferViewModel(
    val orderId: String,
    private val offerContainer: OfferContainer,
    orderUseCase: OrderUseCase,
    private val hagglesUseCase: HagglePriceController,
) : ViewModelScope(), AddressStore {

    /**
     * While false, each distinct update of the order and the order's absence from the map clear
     * the loading screen; that is how loading from a successful selectOffer ends.
     */
    private val canReload = AtomicBoolean(true)

    /** The sheet's container, as the order-update handler (CancelLambda) reads it. */
    @JvmField
    val container = offerContainer
    /**
     * Public so OfferFlowCollector can read it; while false, offersState drops haggle updates, so
     * the offer list does not change under a pending selection.
     */
    val canRetry = AtomicBoolean(true)

    /**
     * The filter and the mapping sit upstream of flowOn, so both run on Dispatchers.Default.
     */
    val offersState =
        hagglesUseCase
            .haggles
            .flow
            .filter { canRetry.get() }
            .map(::mapOffers)
            .flowOn(Dispatchers.Default)

    init {
        orderUseCase
            .ordersInfoState
            .flow
            .map { it.map[orderId] }
            .filterNotNull()
            // Each change of the order once: the orders' polls hand on an unchanged order again.
            .distinctUntilChanged()
            .onEach { if (!canReload.get()) offerContainer.setLoading(false) }
            .onEach(CancelLambda(this, null) as suspend (Any?) -> Unit)
            .launchIn(scope)
        // A close request hides the sheet.
        offerContainer.closeRequested.filter { it }.onEach { offerContainer.backEvents.emit(Unit) }.launchIn(scope)

        // combine emits again on a new value of either flow, so the order's removal is seen even
        // when only the haggles change.
        hagglesUseCase
            .haggles
            .flow
            .combine(orderUseCase.ordersInfoState.flow, ::mergeGate)
            .onEach { orders -> if (orders[orderId] == null && !canReload.get()) offerContainer.setLoading(false) }
            .launchIn(scope)
    }

    /**
     * Elements of other types are skipped, so the list can be shorter than haggles; an empty input
     * gives an empty immutable list.
     */
    private fun mapOffers(model: OrderHagglesSharedModel) =
        model.haggles.filterIsInstance<OrderHaggleSharedModel>().map { offer ->
            HaggleOfferUiModel(
                id = offer.id,
                cost = mapCost(offer.cost),
                arriveMinutes = offer.arriveMinutes,
                driverInfo = mapDriverInfo(offer.driverInfo),
                ttlSeconds = offer.ttlSeconds,
                remainingSeconds = offer.remainingSeconds,
            )
        }.toImmutableList()

    /**
     * Keeps every order key, each with a copy of its order.
     */
    private fun mergeGate(
        haggles: OrderHagglesSharedModel,
        orders: OrdersInfoMapSharedModel,
    ) = orders.map.entries.associate { (id, order) ->
        id to order.copy()
    }

    private fun mapCost(model: CostSharedModel): Cost {
        return Cost(
            amount = model.amount,
            currencySymbol = model.currencySymbol,
            currencyCode = model.currencyCode,
            digitsFraction = model.digitsFraction,
            moneyFormat = model.moneyFormat,
        )
    }

    /**
     * A missing avatar link gives a null avatar, a missing rating 0f, a missing rated-order count
     * 0, and an empty phone list a null phone.
     */
    private fun mapDriverInfo(model: DriverInfoSharedModel): DriverInfo {
        return DriverInfo(
            avatar = model.avatarLink?.let { link ->
                AvatarModel(
                    avatarLink = link.link,
                    token = link.token,
                )
            },
            rating = model.rating?.toFloat() ?: 0f,
            name = model.firstName,
            vehicleName = model.assigneeVehicle.name,
            regNum = model.assigneeVehicle.regNum,
            color = when (model.assigneeVehicle.color) {
                // As an expression without else, this when must cover every CarColorSharedModel
                // value; a new one stops compilation until it is mapped here and in
                // OfferFlowCollector.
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

    /**
     * Both flags are cleared before the loading screen is shown. On failure only canRetry is
     * restored and loading is cleared; canReload stays false.
     */
    suspend fun selectOffer(offerId: String) {
        canReload.set(false)
        canRetry.set(false)
        // After success loading stays shown; with canReload false, the order collectors in init
        // clear it on the next order change or on the order's removal.
        offerContainer.setLoading(true)
        try {
            hagglesUseCase.selectOffer(orderId, offerId)
        } catch (e: Exception) {
            app.di.LogHelper.log(6, "select offer failed: ${e.message}", "KMM_DEBUG_HAGGLE_USE_CASE")
            // Only canRetry comes back, so offer updates resume.
            canRetry.set(true)
            offerContainer.setLoading(false)
        }
    }

    /**
     * Loading is cleared after the call whether it succeeded or failed. A failure is logged
     * and is not rethrown.
     */
    suspend fun cancelOffer(offerId: String) {
        offerContainer.setLoading(true)
        try {
            // canRetry is left alone, so offersState keeps delivering updates during the call.
            hagglesUseCase.cancelOffer(orderId, offerId)
        } catch (e: Exception) {
            app.di.LogHelper.log(6, "cancel offer failed: ${e.message}", "KMM_DEBUG_HAGGLE_USE_CASE")
        }
        offerContainer.setLoading(false)
    }
}
