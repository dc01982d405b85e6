package editing

import app.compose.ScreenClick

/** The edit screen's clicks (R8 lambda group): 2 the bar's back icon, 27 the save button; other kinds are [ScreenClick]s. */
class EditingAction(private val kind: Int, private val callback: (Any?) -> Any?) : () -> Unit {
    override fun invoke() {
        callback(
            when (kind) {
                2 -> EditingIntent.Back
                27 -> EditingIntent.Save
                else -> ScreenClick(kind)
            }
        )
    }
}
