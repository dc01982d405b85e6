package a20

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import app.options.OptionsState
import app.ui.options.MenuOption
import app.ui4.OptionsSheetUi

/**
 * A sheet's column content (R8 lambda group): [kind] 17 is the options sheet, one row per option
 * with a divider under every row but the last.
 */
class b_2(private val kind: Int, private val state: Any?, private val intent: (Any?) -> Any?) : (ColumnScope, Composer, Int) -> Unit {
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        when (kind) {
            17 -> {
                val options = (state as OptionsState).options
                options.forEachIndexed { index, option ->
                    OptionsSheetUi.OptionItem(option as MenuOption, index < options.lastIndex, intent, composer, 0)
                }
            }
            else -> throw IllegalStateException("Unknown content $kind")
        }
    }
}
