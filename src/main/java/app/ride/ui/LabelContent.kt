package app.ride.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.TextUnit
import app.pipeline2.g8_2
import app.ui3.AppTheme

/**
 * The floating label of a [ScreenContent] row: [title] in the size [labelState] holds, in the accent
 * colour while [focusedState] says the row has focus and in the hint colour otherwise. [kind] is the
 * row's variant; every variant draws the same label.
 */
class LabelContent(
    private val labelState: MutableState<TextUnit>,
    private val title: String,
    private val focusedState: MutableState<Any?>,
    private val kind: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return Unit
        }
        val color = if (focusedState.value == true) AppTheme.getStyleTitle() else AppTheme.getStyleLabel()
        val fontSize = di.wf_2.d(0x100000000L, labelState.value.value)
        g8_2.b(title, null, color, fontSize, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer, 0, 3120, 120762)
        return Unit
    }
}
