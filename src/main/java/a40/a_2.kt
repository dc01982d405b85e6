package a40

import app.ui.options.MenuOption
import options.event.OptionChecked
import options.event.OptionUnchecked

/**
 * A click bound to a value and an intent handler (R8 lambda group): [kind] 26 is an options-sheet
 * row, whose tap toggles its option (the same events its switch sends).
 */
class a_2(private val kind: Int, private val value: Any?, private val intent: (Any?) -> Any?) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        26 -> {
            val option = value as MenuOption
            intent(if (option.checked) OptionUnchecked(option.id) else OptionChecked(option.id))
        }
        else -> throw IllegalStateException("Unknown click $kind")
    }
}
