/*
 * Reruns a rounded icon button when Compose restarts its group, passing the same click and the
 * caller's changed flags.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.favorites.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.dispatch.ClickAction
import app.ui4.BalanceComposables

/** Restart lambdas of the small rounded panels; kind 6 reruns BalanceComposables.RoundedIconButton with the same click. */
class FavoritesItemContent(
    private val changed: Int,
    private val kind: Int,
    private val onClick: Any?,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        when (kind) {
            // The "or 1" sets the lowest changed bit, which Compose reads as forcing the button to
            // recompose.
            6 -> BalanceComposables.RoundedIconButton(onClick as ClickAction, composer, updateChangedFlags(changed or 1))
            else -> throw IllegalArgumentException("restart kind $kind")
        }
    }
}
