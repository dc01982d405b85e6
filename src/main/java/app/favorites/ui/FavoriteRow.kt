@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.favorites.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.ui4.SeatScreens

/** Restart lambda (R8 group): kind 7 recomposes the seats form's action button with its click and flags. */
class FavoriteRow(
    private val changed: Int,
    private val kind: Int,
    private val performIntent: () -> Any?,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) = when (kind) {
        else -> SeatScreens.showActionButton(performIntent, composer, updateChangedFlags(changed or 1))
    }
}
