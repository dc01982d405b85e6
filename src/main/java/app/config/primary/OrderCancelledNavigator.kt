package app.config.primary

import app.events3.TariffSelected

class OrderCancelledNavigator(private val owner: HaggleCancelledViewModel) {
    suspend fun navigate() {
        val router = owner.getCoordinator().router
        // If no tariff has matched yet (tariffId still unset), nothing is sent.
        val tariffId = try {
            owner.getTariffId()
        } catch (e: UninitializedPropertyAccessException) {
            return
        }
        router.emitTo("OrderScreen", TariffSelected(tariffId))
    }
}
