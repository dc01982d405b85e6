/*
 * Applies a bonuses action to the published bonuses state, doing loading on the io dispatcher. An
 * amount change builds the state from the action. Enable and payment-method changes copy the
 * current paymentUpdateState value, and a reset publishes null. Cancellation is rethrown, while
 * other exceptions are logged at level 6 and leave earlier publishes in place.
 */
package app.datepicker

import app.di.LogHelper
import app.dispatchers.AppDispatchers
import app.model3.BonusesBalanceStateSharedModel
import app.model3.PaymentMethod
import app.order.intent.BonusesAction
import app.order.intent.BonusesAmountChanged
import app.order.intent.BonusesEnableState
import app.order.intent.BonusesPaymentMethodChanged
import app.order.intent.BonusesReset
import app.order.intent.PayloadSetOptions
import com.google.android.material.datepicker.d_2
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.withContext

internal suspend fun d_2.stateRefreshCoroutine(
    action: BonusesAction,
) {
    try {
        when (action) {
            is BonusesAmountChanged -> {
                val availability = withContext(AppDispatchers.io) {
                    loadCardListCoroutine()
                }
                val paymentState = c.paymentsListState.value.selected
                val maxLong = Long.MAX_VALUE
                // A null maxValue falls back to Long.MAX_VALUE. So id 500 with no max gives false,
                // and id 500 with max 500 gives true.
                val isMaxed = action.bonusesBalanceAmount.id >=
                    (action.bonusesBalanceAmount.maxValue ?: maxLong)
                val isEnabled = isMaxed && availability.useBonuses
                // Cards are fetched only when bonuses may be used but the id is below the max, and
                // then isEnabled is false.
                if (!isMaxed && availability.useBonuses) {
                    withContext(AppDispatchers.io) {
                        fetchCardsCoroutine()
                    }
                }
                // isAvailable below needs isMaxed and a selected method other than CONTRACTOR.
                // With nothing selected, the null kind4 also counts as not CONTRACTOR.
                c.publishPaymentUpdate(
                    BonusesBalanceStateSharedModel(
                        id = action.bonusesBalanceAmount.id,
                        rawMin = action.bonusesBalanceAmount.minValue,
                        rawMax = action.bonusesBalanceAmount.maxValue,
                        totalAmount = action.bonusesBalanceAmount.amount,
                        currencyCode = action.bonusesBalanceAmount.currency,
                        minValue = action.bonusesBalanceAmount.floorValue,
                        maxValue = action.bonusesBalanceAmount.ceilValue,
                        isEnabled = isEnabled,
                        isAvailable = paymentState?.kind4.let { mode ->
                            mode != PaymentMethod.CONTRACTOR
                        } && isMaxed,
                    ),
                )
            }

            is BonusesEnableState -> {
                val bonuses = c.paymentUpdateState.value
                val useBonuses = bonuses?.isAvailable ?: false
                // Repeats the max check on the stored state, with a null rawMax read as
                // Long.MAX_VALUE. No stored state gives false.
                val useBonuses1 = bonuses != null && bonuses.id >= (bonuses.rawMax
                    ?: Long.MAX_VALUE)
                val isAvailable = action.isEnabled && useBonuses1 && useBonuses
                withContext(AppDispatchers.io) {
                    refreshCardsCoroutine(isAvailable)
                }
                // The state is reread after the io call. If it is null, nothing is published and
                // no tariff update is sent.
                c.paymentUpdateState.value?.let { current ->
                    c.publishPaymentUpdate(
                        current.copy(
                            isEnabled = isAvailable,
                        ),
                    )
                    b.sendTariffUpdate(PayloadSetOptions())
                }
            }

            is BonusesPaymentMethodChanged -> {
                // Non-CONTRACTOR methods only mark the stored state available, with no io work or
                // tariff update.
                if (action.kind != PaymentMethod.CONTRACTOR) {
                    c.paymentUpdateState.value?.let { current ->
                        c.publishPaymentUpdate(
                            current.copy(
                                isAvailable = true,
                            ),
                        )
                    }
                    return
                }
                val bonuses = c.paymentUpdateState.value
                // Switching to CONTRACTOR acts only while bonuses are enabled. It fetches default
                // cards and then disables bonuses.
                if (bonuses == null || !bonuses.isEnabled) return
                withContext(AppDispatchers.io) {
                    fetchDefaultCardsCoroutine()
                }
                c.paymentUpdateState.value?.let { current ->
                    c.publishPaymentUpdate(
                        current.copy(
                            isAvailable = false,
                            isEnabled = false,
                        ),
                    )
                    b.sendTariffUpdate(PayloadSetOptions())
                }
            }

            is BonusesReset -> c.publishPaymentUpdate(null)
        }
    } catch (e: CancellationException) {
        // Rethrown so cancellation is not logged and swallowed like an ordinary failure.
        throw e
    } catch (e: Exception) {
        LogHelper.log(6, e.stackTraceToString(), null)
    }
}
