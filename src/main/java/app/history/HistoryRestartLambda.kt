@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.history

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.ui5.HistoryScreen

/** Recomposes a trip's history card (kind 4: HistoryScreen) with the arguments of its last run. */
class HistoryRestartLambda(
    private val history: TripHistory,
    private val changed: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        when (kind) {
            4 -> HistoryScreen(history, composer, updateChangedFlags(changed or 1))
            else -> throw IllegalStateException("HistoryRestartLambda: no body for kind $kind")
        }
    }
}
