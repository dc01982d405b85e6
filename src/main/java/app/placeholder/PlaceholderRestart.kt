package app.placeholder

import androidx.compose.runtime.Composer
import app.ui4.TariffComponents2

/**
 * Recomposes the tariff tab row's loading placeholder (TariffComponents2.LoadingPlaceholder) with the
 * caller's [changed] flags (R8 restart lambda; [kind] 27).
 */
class PlaceholderRestart(private val changed: Int, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changedArg: Int) {
        TariffComponents2.LoadingPlaceholder(androidx.compose.runtime.b_2.H(changed or 1), composer)
    }
}
