@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ea

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.ui.options.MenuOption
import app.ui4.OptionsSheetUi

/** Recomposes a list row with the arguments of its last run (R8 lambda group; kind 1: an order option's row). */
class h_2(
    private val item: Any?,
    private val showDivider: Boolean,
    private val intent: (Any?) -> Any?,
    private val changed: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) = when (kind) {
        1 -> OptionsSheetUi.OptionItem(item as MenuOption, showDivider, intent, composer, updateChangedFlags(changed or 1))
        else -> throw IllegalStateException("ea.h_2: no body for kind $kind")
    }
}
