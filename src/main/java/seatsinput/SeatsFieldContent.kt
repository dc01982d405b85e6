/*
 * Draws the seats field as a single-line numeric BasicTextField. Its style is read from the color
 * and fontSize holders on each pass, so changing them restyles the text. Edits reach
 * onSeatsChanged with non-digits stripped: typing "1a2" sends "12". The hint is drawn while text
 * is empty. The field shows the constructor's text, so it changes only when the caller rebuilds it
 * with the new value.
 */
package seatsinput

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import app.ui3.AppTheme

/**
 * The seats field of the seat selection screen (R8 lambda group; [kind] 1): the number typed so far
 * ([text], or [hint] while empty) in [color] at the size [fontSize] holds; each change goes to
 * [onSeatsChanged], and gaining focus marks [focused] and runs [onFocused].
 */
class SeatsFieldContent(
    private val text: String,
    private val onFocused: () -> Any?,
    private val onSeatsChanged: (Any?) -> Any?,
    private val color: State<*>,
    private val fontSize: MutableState<Any?>,
    private val focused: MutableState<Any?>,
    private val hint: String,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    /**
     * The casts throw ClassCastException if the holders carry anything other than a Color and a
     * TextUnit.
     */
    private val content: @Composable () -> Unit = {
        val style = TextStyle(color = color.value as Color, fontSize = fontSize.value as TextUnit)
        BasicTextField(
            value = text,
            onValueChange = { onSeatsChanged(it.filter(Char::isDigit)) },
            modifier = Modifier.fillMaxWidth().padding(16.dp).onFocusChanged {
                // Losing focus is ignored; focused is only ever set to true here and never
                // cleared.
                if (it.isFocused) {
                    // focused is written before onFocused runs, so the callback already sees the
                    // field marked as focused.
                    focused.value = true
                    onFocused()
                }
            },
            textStyle = style,
            singleLine = true,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
            decorationBox = { inner ->
                Box {
                    // The hint keeps the style's size in the muted colour; it is drawn before
                    // inner, so the input sits over it.
                    if (text.isEmpty()) Text(hint, style = style.copy(color = Color(AppTheme.styleMuted().toULong())))
                    inner()
                }
            },
        )
    }

    /**
     * content is called in its two-argument function form, with composer and changed passed
     * straight through.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) = (content as (Composer, Int) -> Unit).invoke(composer, changed)
}
