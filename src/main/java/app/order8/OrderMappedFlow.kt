package app.order8

import app.model3.ChatReadMapSharedModel
import app.model2.GeoPosition
import app.model2.PickupPoint
import app.model3.OrdersInfoMapSharedModel
import app.model3.PickupPointsSharedModel
import app.model3.TariffCategoriesSharedModel
import app.scooter.models.RentZonesNetworkModel
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * The order screen's flows that read a use case's state for the order shown. [kind] is the index
 * OrderViewModel builds each one with. 0: whether the order's chat messages are read (an order
 * without an entry counts as read); 3: the shared order shown, null when the map has none; 6: the
 * same order as the screen's model; 4: the rent zones around the user as the map draws them; 8: the
 * service tabs of the tariffs' categories ([serviceTabs]); 1: the pickup points as the map shows
 * them (none while the config turns them off). Any other kind (bonuses, rents, forecast) passes the
 * state on as it comes.
 */
class OrderMappedFlow(
    private val upstream: Flow<*>,
    private val viewModel: OrderViewModel,
    private val kind: Int,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect { value ->
            collector.emit(
                when (kind) {
                    0 -> (value as ChatReadMapSharedModel).map[viewModel.getOrderId()] ?: true
                    3 -> (value as OrdersInfoMapSharedModel).map[viewModel.getOrderId()]
                    6 -> (value as OrdersInfoMapSharedModel).map[viewModel.getOrderId()]?.let(viewModel::mapOrder)
                    4 -> (value as RentZonesNetworkModel?)?.let(OrderViewModel::mapGeozones)
                    8 -> viewModel.serviceTabs(value as TariffCategoriesSharedModel)
                    1 -> (value as PickupPointsSharedModel).data.takeIf { viewModel.configs.pickupPointsEnabled }.orEmpty()
                        .map { PickupPoint(it.id, it.position?.let { p -> GeoPosition(p.lat, p.lng) }, it.isYourPoint) }.toPersistentList()
                    else -> value
                },
            )
        }
    }
}
