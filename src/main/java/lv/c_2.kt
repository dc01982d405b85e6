/*
 * Re-runs the bonus history screen when Compose restarts it: the captured state, intent callback
 * and caller flags go back into BonusesScreen, with bit 0 set to force recomposition.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package lv

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.bonus.state2.BonusHistoryState
import app.ui4.BonusesScreen

/** Restart lambdas of state screens (R8 lambda group); 4 = the bonus history ([BonusesScreen]). */
class c_2(private val state: Any?, private val performIntent: Function1<*, *>, private val changed: Int, private val kind: Int) :
    (Composer, Int) -> Unit {
    /**
     * The force argument is not read.
     */
    override fun invoke(composer: Composer, force: Int) {
        when (kind) {
            4 -> BonusesScreen(state as BonusHistoryState, performIntent, composer, updateChangedFlags(changed or 1))
            else -> throw IllegalStateException("unknown screen $kind")
        }
    }
}
