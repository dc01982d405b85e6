@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package c2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.bonuses3.ComposeHost
import androidx.compose.ui.window.DialogProperties

/** Recomposes a composable with the arguments of its last run (R8 lambda group; kind 8: the app's Dialog, [ComposeHost.setContent]). */
class a_2(
    private val action: () -> Unit,
    private val settings: DialogProperties,
    private val content: n2.b_2,
    private val changed: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) = when (kind) {
        8 -> ComposeHost.setContent(action, settings, content, composer, updateChangedFlags(changed or 1))
        else -> throw IllegalStateException("c2.a_2: no body for kind $kind")
    }
}
