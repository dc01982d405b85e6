/*
 * Reruns a balance composable when Compose restarts its group. The lambda keeps the arguments and
 * change bits of the first call.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.balance

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.dispatch.IntentHandler
import app.ui4.BalanceComposables
import values.RegistrationUiState

/** Restart lambdas of the balance composables; kind 4 reruns BalanceRow with the same state and handler. */
class BonusesLambda(
    private val changed: Int,
    private val kind: Int,
    private val state: Any?,
    private val performIntent: Any?,
) : (Composer, Int) -> Unit {
    /**
     * The incoming force value is ignored. Instead, changed or 1 sets the force bit, so BalanceRow
     * recomposes rather than skipping.
     */
    override fun invoke(composer: Composer, force: Int) {
        // Any kind other than 4 throws IllegalArgumentException naming the kind.
        when (kind) {
            4 -> BalanceComposables.BalanceRow(
                state as RegistrationUiState, performIntent as IntentHandler, composer, updateChangedFlags(changed or 1)
            )
            else -> throw IllegalArgumentException("restart kind $kind")
        }
    }
}
