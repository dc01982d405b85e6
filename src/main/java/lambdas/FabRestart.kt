@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package lambdas

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.ui4.FabAnimations
import callbacks.Callback0

/** Recomposes the animated map button with the arguments and caller flags of its last pass. */
class FabRestart(
    private val offset: Float,
    private val icon: Int,
    private val changed: Int,
    private val onClick: Callback0,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) =
        FabAnimations.AnimatedFab(icon, offset, onClick, composer, updateChangedFlags(changed or 1))
}
