package app.order8

import app.balance.BonusBalanceManager
import app.coroutine8.AppRepository
import app.model2.GeoPosition
import app.model3.ClientSettingsSharedModel
import app.model3.OrderAddressSharedModel
import app.model3.PositionSharedModel
import app.order.network.OrderSharedModel
import common.ChatEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * The results other screens hand back to the order screen (the screen's argument channel), as
 * one reader per result kind. [kind] is the index OrderViewModel builds each with: 0 cancel,
 * 1 tariff, 2 intercity, 3 any result, 4 address, 5 comment, 6 options, 7 payment, 8 preorder,
 * 9 entrance, 10 contact, 11 rating, 12 promo code. Every kind passes on the results as they were
 * sent (out of the channel's holder), the readers downstream taking the ones of their type; 9
 * passes only the points (GeoPoint2) its reader casts to.
 */
class ScreenResultFlow(private val results: Flow<*>, val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        results.collect {
            // The channel holds each value in a ValueHolder.
            val value = if (it is app.backstack.ValueHolder<*>) it.value else it
            if (kind != 9) collector.emit(value)
            else if (value is app.events3.GeoPoint2) collector.emit(value)
        }
    }
}

/** An address picked on the address screen becomes the pickup of the order shown. */
class AddressResultAction(private val viewModel: OrderViewModel, private val unused: Any?) : suspend (Any?) -> Any? {
    override suspend fun invoke(value: Any?): Any? {
        if (value is OrderAddressSharedModel) viewModel.updateRoutePoint(0, value)
        return value
    }
}

/** A rated order (its id) leaves the orders the screen holds; the screen goes back to ordering. */
class RatingResultAction(private val viewModel: OrderViewModel, private val unused: Any?) : suspend (Any?) -> Any? {
    override suspend fun invoke(value: Any?): Any? {
        if (value is String) {
            viewModel.orderUseCase.removeOrderInfo(value)
            if (viewModel.getOrderId() == value) viewModel.orderIdState.value = "-1"
        }
        return value
    }
}

/**
 * Results any screen may send: a chat event goes to the order's chat; an order's id (the order the offer price screen
 * placed) becomes the order shown, its updates started.
 */
class ScreenResultHandler(private val viewModel: OrderViewModel, private val unused: Any?) : suspend (Any?) -> Any? {
    override suspend fun invoke(value: Any?): Any? {
        if (value is ChatEvent) viewModel.sendChatEvent(value)
        if (value is mvi.StringArgs) {
            viewModel.orderIdState.value = value.value
            viewModel.orderUseCase.startOrderUpdatesForId(value.value)
            viewModel.orderUseCase.startOrderUpdates()
        }
        return value
    }
}

/** The order being created ("-1") follows the addresses of the stored draft. */
class DraftUpdateAction(private val viewModel: OrderViewModel, private val unused: Any?) : suspend (Any?) -> Any? {
    override suspend fun invoke(value: Any?): Any? {
        val draft = value as OrderSharedModel
        if (draft.addresses.isNotEmpty()) viewModel.orderUseCase.setOrderAddresses("-1", draft.addresses)
        return draft
    }
}

/** Each time the screen starts (and on every router start event), the bonus balance is polled again. */
class BonusesRefreshAction(private val bonuses: BonusBalanceManager, private val unused: Any?) : suspend (Any?) -> Any? {
    override suspend fun invoke(value: Any?): Any? {
        bonuses.startPolling()
        return Unit
    }
}

/** Moves the pickup (the first address) of the order shown to [coordinates]. */
class LocationUpdateTask(
    private val viewModel: OrderViewModel,
    private val coordinates: GeoPosition,
    private val unused: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val orderId = viewModel.getOrderId()
        val order = viewModel.orderUseCase.findOrder(orderId) ?: return
        val pickup = order.addresses.firstOrNull() ?: return
        val moved = pickup.copy(address = pickup.address.copy(position = PositionSharedModel(coordinates.lat, coordinates.lng)))
        viewModel.orderUseCase.setOrderAddresses(orderId, listOf(moved) + order.addresses.drop(1))
    }
}

/** Puts [point] at [index] of the shown order's addresses (an index past the end adds it). */
class RoutePointUpdateTask(
    private val viewModel: OrderViewModel,
    private val index: Int,
    private val point: OrderAddressSharedModel,
    private val unused: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val orderId = viewModel.getOrderId()
        val addresses = viewModel.orderUseCase.findOrder(orderId)?.addresses ?: return
        val updated = addresses.toMutableList()
        if (index < updated.size) updated[index] = point else updated.add(point)
        viewModel.orderUseCase.setOrderAddresses(orderId, updated)
    }
}

/** Fetches the client's settings through the settings use case's repository. */
class ClientSettingsTask(private val viewModel: OrderViewModel, private val unused: Any?) :
    suspend (CoroutineScope) -> ClientSettingsSharedModel {
    override suspend fun invoke(scope: CoroutineScope): ClientSettingsSharedModel =
        (viewModel.settingsUseCase.c as AppRepository).fetchAuth()
}
