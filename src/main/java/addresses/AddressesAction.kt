package addresses

import app.compose.ScreenClick
import app.ui4.UserIntent

/** The addresses screen's clicks (R8 lambda group): 5 and 22 its back icons, 19 the ready button; other kinds are [ScreenClick]s. */
class AddressesAction(private val kind: Int, private val callback: (Any?) -> Any?) : () -> Unit {
    override fun invoke() {
        callback(
            when (kind) {
                5, 22 -> UserIntent.Back
                19 -> UserIntent.Ready
                else -> ScreenClick(kind)
            }
        )
    }
}
