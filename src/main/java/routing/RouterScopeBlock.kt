package routing

import app.actions2.OrderDeeplinkHandler
import app.actions2.RouterInitializer
import app.bottomsheet.ServiceRegistry
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/**
 * Subscribes the router's handlers (RouterInitializer) in the scope it runs in, so they live until
 * that scope ends. The continuation argument is the compiled form's and is not used.
 */
class RouterScopeBlock(
    private val registry: ServiceRegistry,
    private val deeplinks: OrderDeeplinkHandler,
    private val handler: Function2<*, *, *>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Job {
    override suspend fun invoke(scope: CoroutineScope): Job {
        @Suppress("UNCHECKED_CAST")
        return RouterInitializer(registry, deeplinks, handler as (Any?, Any?) -> Unit).invoke(scope)
    }
}
