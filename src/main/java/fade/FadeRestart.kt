@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package fade

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.ui5.AnimatedFade

/** Recomposes [AnimatedFade] with the flags and value of its last pass. */
class FadeRestart(private val changed: Int, private val kind: Int, private val visible: Boolean) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) = AnimatedFade(updateChangedFlags(changed or 1), composer, visible)
}
