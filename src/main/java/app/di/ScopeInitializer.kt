package app.di

import app.data.repository.OrderRepositoryDeps
import app.enummap.PushHandler
import app.orders2.OrderChatRepository
import kotlinx.coroutines.CoroutineScope

/**
 * Builds what AppContainer runs in the app scope: 0 the push handler.
 */
class ScopeInitializer(
    private val scope: CoroutineScope,
    private val container: AppContainer,
    private val index: Int,
) : () -> Any {
    override fun invoke(): Any = when (index) {
        0 -> PushHandler(
            scope,
            container.getActionReceiver(),
            container.promotionsLazy.value as OrderRepositoryDeps,
            container.getUserRepository(),
            container.orderChatRepositoryLazy.value as OrderChatRepository,
            container.getAppStateRepository(),
            container.getOrderRepository(),
            container.getServiceRepository(),
        )
        else -> throw IllegalStateException("ScopeInitializer: no body for index $index")
    }
}
