/*
 * Reads the haggle variants, haggle cost and bonus amount from a tariff's price estimate and
 * passes them to updateDraft as a TariffUpdate. The update also carries the tariff and the current
 * draft state, and any of the three values may be null.
 */
package app.order.draft

import app.model3.TariffSharedModel
import app.order.update.TariffUpdate

internal class OrderStateMapper(
    private val repository: ScreenState
) {
    suspend operator fun invoke(tariff: TariffSharedModel) {
        val variants = tariff.estimate?.price?.haggleVariants
        val haggleCost = tariff.estimate?.price?.haggleCost
        val bonuses = tariff.estimate?.price?.amountConsBonuses

        val oldState = repository.orderDraftRepository.state.value
        repository.orderDraftRepository.updateDraft(
            TariffUpdate(oldState, haggleCost, variants, bonuses, tariff, 5)
        )
    }
}
