/*
 * Watches the event queue through MappedFlow, drops consecutive equal tariffs and feeds each one
 * to OrderStateMapper; collectLatest cancels an unfinished mapping when a newer tariff arrives.
 */
package app.order.draft

import app.flow.MappedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged

internal class StateCollector(
    private val repository: ScreenState
) {
    suspend operator fun invoke() {
        val mapper = OrderStateMapper(repository)
        MappedFlow(repository.eventQueue, 17)
            .distinctUntilChanged()
            .collectLatest { tariff -> mapper(tariff) }
    }
}
