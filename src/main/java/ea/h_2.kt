package ea

import androidx.compose.runtime.Composer
import app.ui.options.MenuOption
import app.ui4.OptionsSheetUi

/**
 * The recomposition of a list row (R8 lambda group): runs it again with the arguments and changed flags
 * of its last pass; [kind] 1 is an options-sheet row (OptionsSheetUi.OptionItem).
 */
class h_2(
    private val item: Any?,
    private val showDivider: Boolean,
    private val intent: (Any?) -> Any?,
    private val changed: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        when (kind) {
            1 -> OptionsSheetUi.OptionItem(item as MenuOption, showDivider, intent, composer, androidx.compose.runtime.b_2.H(changed or 1))
            else -> throw IllegalStateException("Unknown row $kind")
        }
    }
}
