package app.order13

import app.model3.TariffSharedModelList
import app.order.network.OrderSharedModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.map

/**
 * The order draft screen's views of a source [flow]: kind 0 turns the tariffs into the photo limit
 * of the draft's courier tariff (0 when it has none), kind 1 turns the draft into its price as a
 * haggle variant, kind 2 into its photos.
 */
class PresenterFlowMapper(private val flow: Flow<*>, private val presenter: OrderPresenter, private val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        val mapped: Flow<Any?> = when (kind) {
            0 -> flow.map { tariffs ->
                val tariffId = (presenter.currentDraft() as OrderSharedModel?)?.courierTariffId
                (tariffs as TariffSharedModelList?)?.data?.firstOrNull { it.id == tariffId }?.photoLimit ?: 0
            }
            1 -> flow.map { draft -> (draft as OrderSharedModel?)?.cost?.let(OrderPresenter::mapOrder) }
            else -> flow.map { draft -> (draft as OrderSharedModel?)?.photos?.map(OrderPresenter::mapDraft) ?: emptyList() }
        }
        mapped.collect(collector)
    }
}
