package app.offer2

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * One of the offer presenter's flows: [upstream] mapped through [OfferStateMapper] for the
 * presenter's selected tariff. kind 0 gives the tariff's haggle variants, 1 the nearest haggle
 * cost, 3 its auto-apply setting and 2 its recommended price (the mapper's last branch; its own
 * kind 2 converts a single haggle cost).
 */
class PresenterFlow(
    private val upstream: Flow<*>,
    private val presenter: OrderPresenter,
    private val kind: Int,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        val mapperKind = if (kind == 2) 4 else kind
        upstream.collect(OfferStateMapper(collector, presenter, mapperKind))
    }
}
