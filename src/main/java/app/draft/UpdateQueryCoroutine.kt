/*
 * Wraps the query in a RequestConfigurator and applies it as a tariff through the presenter; the
 * scope argument goes unused.
 */
package app.draft

import app.network.requests.RequestConfigurator
import app.order13.OrderPresenter
import kotlinx.coroutines.CoroutineScope

class UpdateQueryCoroutine(
    private val repository: OrderPresenter,
    private val query: String
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        val configurator = RequestConfigurator(query, 11)
        repository.applyTariff(configurator)
    }
}
