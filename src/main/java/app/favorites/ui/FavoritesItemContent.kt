package app.favorites.ui

import androidx.compose.runtime.Composer
import app.dispatch.ClickAction
import app.ui4.BalanceComposables

/**
 * Restart lambdas of the rounded icon-button panels, by [kind]: 6 reruns
 * BalanceComposables.RoundedIconButton with the click action it was first called with.
 */
class FavoritesItemContent(
    private val changed: Int,
    private val kind: Int,
    private val onClick: ClickAction,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) = when (kind) {
        6 -> BalanceComposables.RoundedIconButton(onClick, composer, changed or 1)
        else -> throw IllegalArgumentException("unknown kind $kind")
    }
}
