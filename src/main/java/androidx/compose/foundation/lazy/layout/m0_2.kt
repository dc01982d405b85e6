@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.foundation.lazy.layout

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.bonuses3.ComposeHost

/** Recomposes a layout with the arguments of its last run (R8 lambda group; kind 7: the app's dialog content layout, [ComposeHost.renderLayout]). */
class m0_2(
    private val modifier: Modifier,
    private val content: (Composer, Int) -> Unit,
    private val changed: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) = when (kind) {
        7 -> ComposeHost.renderLayout(modifier, content, composer, updateChangedFlags(changed or 1))
        else -> throw IllegalStateException("m0_2: no body for kind $kind")
    }
}
