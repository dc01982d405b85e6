package app.pagination

import androidx.appcompat.widget.q3_2
import app.address.AddressComponent
import app.coroutines.AppDispatchers
import app.fling.DefaultFallbackHandler
import app.logging.Logger
import app.model3.AddressSharedModel
import app.model3.AddressesListSharedModel
import app.model3.AddressesRequestInfoSharedModel
import app.order2.OrderRepository
import app.route2.SessionController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import ti0.c0_2

/**
 * Loads the address list for the request, caching it in the host's component
 * when it was fetched by key, and publishes the (optionally filtered) list to `latest`.
 */
internal class PageLoadCollector(
    private val host: q3_2,
    private val request: AddressesRequestInfoSharedModel,
) : suspend (CoroutineScope) -> Unit {
    constructor(host: q3_2, request: AddressesRequestInfoSharedModel, @Suppress("UNUSED_PARAMETER") continuation: Any?) : this(host, request)

    override suspend fun invoke(scope: CoroutineScope) = run()

    /**
     * The page job runs before the store is read, and only when the order id is not "-1".
     */
    suspend fun run() {
        // With order id "-1" the key comes from the session instead of the order
        val hasOrder = (host.g as OrderRepository).getOrderId() == "-1"

        if (!hasOrder) {
            c0_2.l { LaunchPageJob(host).run(this) }
        }

        val repository = host.g as OrderRepository
        val component = host.d as AddressComponent
        val order = repository.store.value.map[repository.getOrderId()]

        // The key is null when the order id is not "-1" and the store has no entry for it.
        val rawKey: String? = when {
            hasOrder -> (host.f as SessionController).currentRouteName()
            order != null -> order.xLocation
            else -> null
        }

        var akLang: List<AddressSharedModel>
        try {
            // An empty or one-character pattern uses the cached or keyed list; longer text goes to the
            // network search, whose result is never cached.
            if (request.pattern.length < 2) {
                val cachedKey = component.state.api.value.get()?.first
                val cachedList = component.state.api.value.get()?.second

                // The cache hits only when both keys match, null included.
                if (cachedList != null && cachedKey == rawKey) {
                    akLang = cachedList
                } else {
                    akLang = withContext(AppDispatchers.background) {
                        DefaultFallbackHandler.fetch(host, rawKey)
                    }
                    // The unfiltered list is cached, so the next call can filter it with a
                    // different pattern.
                    component.state.api.value.set(Pair(rawKey, akLang))
                }

                if (request.pattern.isNotEmpty()) {
                    akLang = akLang.filter { ki0.i.u(it.name, request.pattern, true) }
                }
            } else {
                akLang = withContext(AppDispatchers.background) {
                    PositionNetworkModelSerializer.fetch(host, request, rawKey)
                }
            }
        } catch (e: Exception) {
            // On failure nothing is emitted to latest.
            Logger.log(6, ff0.a_2.e(e), null)
            return
        }

        component.state.latest.value.emit(AddressesListSharedModel(akLang, request.tag))
    }
}
