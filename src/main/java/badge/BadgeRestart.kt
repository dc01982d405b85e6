@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package badge

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.ui4.BadgeButtonUi
import callbacks.Callback0

/**
 * Recomposes the badge button with the arguments and caller flags of its last pass. [kind] 2 is
 * the count badge button, the one form built.
 */
class BadgeRestart(
    private val onClick: Callback0,
    private val count: Int,
    private val changed: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) =
        BadgeButtonUi.CountBadgeButton(count, onClick, composer, updateChangedFlags(changed or 1))
}
