package app.balance

import androidx.compose.runtime.Composer
import app.dispatch.IntentHandler
import app.ui4.BalanceComposables
import values.RegistrationUiState

/**
 * Restart lambdas of the balance composables, by [kind]: 4 reruns BalanceComposables.BalanceRow
 * with the state and intent handler it was first called with.
 */
class BonusesLambda(
    private val changed: Int,
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
) : (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, force: Int) = when (kind) {
        4 -> BalanceComposables.BalanceRow(first as RegistrationUiState, second as IntentHandler, composer, changed or 1)
        else -> throw IllegalArgumentException("unknown kind $kind")
    }
}
