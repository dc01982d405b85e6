package iconclicks

import app.compose.ScreenClick

/** Icon button clicks of the shared screen parts (R8 lambda group; 4 a close icon, 11 a bar's back icon, 19 a list icon), each a [ScreenClick] of its kind. */
class IconAction(private val kind: Int, private val callback: (Any?) -> Any?) : () -> Unit {
    override fun invoke() {
        callback(ScreenClick(kind))
    }
}
