package menu

import app.compose.ScreenClick

/** Menu clicks of the shared screen parts (R8 lambda group; 6 the menu icon, 7 the alternate button), each a [ScreenClick] of its kind. */
class MenuAction(private val kind: Int, private val callback: (Any?) -> Any?) : () -> Unit {
    override fun invoke() {
        callback(ScreenClick(kind))
    }
}
