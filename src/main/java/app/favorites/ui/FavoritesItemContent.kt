package app.favorites.ui

import androidx.compose.runtime.Composer
import app.ui4.BalanceComposables

/** The recomposition of a favourites/balance button (R8 lambda group): [kind] 6 is the rounded icon button. */
class FavoritesItemContent(
    private val changed: Int,
    private val kind: Int,
    private val onClick: () -> Any?,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        when (kind) {
            6 -> BalanceComposables.RoundedIconButton(onClick, composer, androidx.compose.runtime.b_2.H(changed or 1))
            else -> throw IllegalStateException("Unknown button $kind")
        }
    }
}
