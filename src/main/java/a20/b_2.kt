package a20

import androidx.compose.runtime.Composer
import app.options.OptionsState
import app.ui.options.MenuOption
import app.ui4.OptionsSheetUi

/**
 * Sheet bodies built from a screen's state (R8 lambda group, a column's content: scope, composer,
 * changed); 17 = the order options sheet, one row per option with a divider between rows.
 */
class b_2(private val kind: Int, private val state: Any?, private val intent: (Any?) -> Any?) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        when (kind) {
            17 -> {
                val options = (state as OptionsState).options.filterIsInstance<MenuOption>()
                options.forEachIndexed { index, option ->
                    OptionsSheetUi.OptionItem(option, index < options.lastIndex, intent, composer as Composer, 0)
                }
            }
            else -> throw IllegalStateException("a20.b_2: no body for kind $kind")
        }
        return Unit
    }
}
