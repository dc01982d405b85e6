package a40

import app.ui.options.MenuOption
import options.event.OptionChecked
import options.event.OptionUnchecked

/** Row clicks that send an intent about the row's item (R8 lambda group); 26 = an order option's row, which switches it over. */
class a_2(private val kind: Int, private val item: Any?, private val intent: (Any?) -> Any?) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        26 -> {
            val option = item as MenuOption
            intent(if (option.checked) OptionUnchecked(option.id) else OptionChecked(option.id))
        }
        else -> throw IllegalStateException("a40.a_2: no click for kind $kind")
    }
}
