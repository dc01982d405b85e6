/*
 * Handles bonus actions by refreshing order tariffs when the bonus amount changes. Any exception
 * is logged and not rethrown.
 */
package app.order11

import app.di.LogHelper
import app.order.intent.BonusesAction
import app.order.intent.BonusesAmountChanged

class HandleOrderEventJob(
    private val owner: OrderUseCase,
) {
    suspend operator fun invoke(event: BonusesAction) {
        try {
            when (event) {
                is BonusesAmountChanged -> {
                    owner.refreshOrderTariffs(event)
                }
            }
        } catch (e: Exception) {
            // Failures are logged at level 6 with the full stack trace.
            LogHelper.log(6, e.stackTraceToString(), null)
        }
    }
}
