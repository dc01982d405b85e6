package a00

import app.ui.options.MenuOption
import options.event.OptionChecked
import options.event.OptionUnchecked

/** Checked-change handlers that send an intent about their item (R8 lambda group); 27 = an order option's switch. */
class p_2(private val kind: Int, private val intent: (Any?) -> Any?, private val item: Any?) : (Any?) -> Any? {
    override fun invoke(checked: Any?): Any? = when (kind) {
        27 -> {
            val option = item as MenuOption
            intent(if (checked == true) OptionChecked(option.id) else OptionUnchecked(option.id))
        }
        else -> throw IllegalStateException("a00.p_2: no handler for kind $kind")
    }
}
