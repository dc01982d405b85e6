package app.di

import app.coroutine.resume.RouteRepository
import app.data.repository.OrderRepositoryDeps
import app.enummap.PushHandler
import app.orders2.OrderChatRepository
import app.pickuppoint.PickupPointUseCase
import kotlinx.coroutines.CoroutineScope

/**
 * Builds what AppContainer runs in the app scope: 0 the push handler, 1 the pickup-point use case
 * (over the pickup-point repository, index 5), 2 the driver forecast use case (over the order
 * repository's orders and the hub's push events).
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
        1 -> PickupPointUseCase(
            scope,
            container.getActionReceiver(),
            container.archiveLazy.value as RouteRepository,
        )
        2 -> app.forecast.DriverForecastUseCase(
            app.forecast.DriverForecastUseCase.OrdersSource(container.getOrderRepository().store),
            scope,
            container.getActionReceiver().pushEvents,
        )
        else -> throw IllegalStateException("ScopeInitializer: no body for index $index")
    }
}
