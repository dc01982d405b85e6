@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package lambdas

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.bonus.state.BonusSumState
import app.ui5.SettingsScreen
import kotlin.Function1

/** Recomposes a restartable screen with the arguments of its last run; [kind] 20 is the bonus sum sheet. */
class RestartLambda(
    private val changed: Int,
    private val kind: Int,
    private val state: Any?,
    private val performIntent: Function1<Any?, Any?>,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) = when (kind) {
        20 -> SettingsScreen(state as BonusSumState, performIntent, composer, updateChangedFlags(changed or 1))
        else -> throw IllegalArgumentException("RestartLambda kind $kind")
    }
}
