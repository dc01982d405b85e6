package app.balance

import androidx.compose.runtime.Composer
import app.ui4.BalanceComposables
import values.RegistrationUiState

/** The recomposition of a balance composable (R8 lambda group): [kind] 4 is the chat input row (BalanceRow). */
class BonusesLambda(
    private val changed: Int,
    private val kind: Int,
    private val state: Any?,
    private val performIntent: (Any?) -> Any?,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        when (kind) {
            4 -> BalanceComposables.BalanceRow(state as RegistrationUiState, performIntent, composer, androidx.compose.runtime.b_2.H(changed or 1))
            else -> throw IllegalStateException("Unknown balance composable $kind")
        }
    }
}
