package tipsui

import androidx.compose.runtime.Composer
import app.allowance2.AllowanceState
import components.composeIn
import widgets.ItemRows

/** The order tips sheet: the allowance (tip) variants; a click hands the variant to [onIntent]. */
object TipsSheet {
    @JvmStatic fun render(state: AllowanceState, onIntent: (Any?) -> Any?, composer: Composer, changed: Int) =
        composeIn(composer) { ItemRows(state.allowanceVariants, onIntent) }
}
