/*
 * Handles one order intent per call in three steps. It first sets the tariff repository's
 * auto-apply flag, then runs the work for that intent, and finally clears the flag again.
 * Currency-set intents lead to applyTariffs, loading and reset intents write cache flags, and
 * group requests go to handleGroupRequest. An exception is logged rather than rethrown, so a
 * failure ends this call without reaching the caller.
 */
package tariff.estimate

import app.di.LogHelper
import app.order.intent.BooleanStateC
import app.order.intent.EmptyState
import app.order.intent.EstimateTariffsRequest
import app.order.intent.GroupRequestState
import app.order.intent.PayloadSetOptions
import app.order.intent.StateBase
import app.order.intent.TariffSelectRequest

class StateEventHandler(private val state: OrderSyncUseCase) {

    suspend fun handle(value: StateBase) {
        try {
            when (value) {
                is TariffSelectRequest -> {
                    // Auto apply only while the selected tariff has no estimate yet
                    val tariff = state.tariffRepository.state
                        .value
                        .data
                        .find { tariff -> value.tariffId == tariff.id }
                    // An id missing from the list also yields null, so auto apply is turned on for
                    // it as well.
                    state.tariffRepository.setAutoApplyEnabled(
                        tariff?.estimate == null
                    )
                }
                else -> {
                    state.tariffRepository.setAutoApplyEnabled(true)
                }
            }

            when (value) {
                is GroupRequestState -> state.handleGroupRequest()

                /* Calculate estimate for new tariffCurrencies*/
                is PayloadSetOptions -> {
                    // A null set falls back to the currently supported currencies.
                    @Suppress("UNCHECKED_CAST") val set = (value.set ?: state.tariffRepository.getSupportedCurrencies()) as Set<String>
                    // With the new estimate flow, applyTariffs runs even for an empty set and
                    // passes flagB through. Otherwise an empty set is skipped and false replaces
                    // flagB.
                    if (state.settingsRepository.observeSession().useNewEstimate) {
                        state.applyTariffs(set, value.flagB)
                    } else if (set.isNotEmpty()) {
                        state.applyTariffs(set, false)
                    }
                }

                /* Calculate estimate for new tariffCurrencies*/
                is EstimateTariffsRequest -> {
                    val set = state.tariffRepository.getSupportedCurrencies()
                    if (state.settingsRepository.observeSession().useNewEstimate) {
                        state.applyTariffs(set, false)
                    } else if (set.isNotEmpty()) {
                        state.applyTariffs(set, false)
                    }
                }

                is BooleanStateC -> {
                    state.tariffRepository.cache.isLoading.set(
                        value.flag,
                    )
                }

                is EmptyState -> {
                    state.tariffRepository.cache.estimationFailed.set(
                        false
                    )
                }

                is TariffSelectRequest -> {
                    // Already handled by the auto apply update above
                }
            }
        } catch (e: Exception) {
            LogHelper.logError(6, e.toString(), null)
        } finally {
            // This runs after success and after a caught exception alike, so the flag set above
            // never outlives this call.
            state.tariffRepository.setAutoApplyEnabled(false)
        }
    }
}
