package app.config.primary

import app.events3.TariffSelected

class OrderCancelledNavigator(private val owner: HaggleCancelledViewModel) {
    suspend fun navigate() {
        val router = owner.getCoordinator().router
        // tariffId is lateinit, so this throws if no tariff has matched yet.
        val tariffId = owner.getTariffId()
        router.emitTo("OrderScreen", TariffSelected(tariffId))
    }
}
