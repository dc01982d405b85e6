package footer

import app.compose.ScreenClick

/** The shared footer button's click (R8 lambda group; kind 2), a [ScreenClick] of its kind. */
class FooterAction(private val kind: Int, private val callback: (Any?) -> Any?) : () -> Unit {
    override fun invoke() {
        callback(ScreenClick(kind))
    }
}
