/*
 * Flow callback that stores the id of the first listed tariff whose estimate class equals the
 * owner's tariff class; when nothing matches, the previous id is kept.
 */
package app.config.primary

import app.model3.TariffSharedModelList

class TariffMatchCollector(
    private val owner: HaggleCancelledViewModel
) : suspend (TariffSharedModelList) -> Unit {
    override suspend fun invoke(collected: TariffSharedModelList) {
        val tariff = collected.data.find { tariff ->
            tariff.estimate?.tariffClass == this.owner.getTariffClass()
        }
        if (tariff != null) {
            this.owner.setTariffId(tariff.id)
        }
    }
}
