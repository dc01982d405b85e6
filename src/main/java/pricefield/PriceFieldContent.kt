/*
 * Renders the cash price row: a single-line numeric text field with a hint overlay, followed by
 * the currency label, both styled from the colour and size states. Typed text is filtered to
 * digits before it reaches the callback. Gaining focus sets the shared focused state before the
 * caller is notified. The class runs in the (Composer, changed) form by casting its composable
 * lambda to that type.
 */
package pricefield

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import app.ui3.AppTheme

/**
 * The cash price field of the payment picker (R8 lambda group; [kind] 1): the price typed so far
 * ([price], or [hint] while empty) and the [currency], in [textColor] at the size [fontSize] holds;
 * each change goes to [onPriceChanged] (digits only), and gaining focus marks [focused] and runs [onFocused].
 */
class PriceFieldContent(
    private val price: String,
    private val onFocused: () -> Unit,
    private val onPriceChanged: (String) -> Unit,
    private val currency: String,
    private val textColor: State<Color>,
    private val fontSize: MutableState<*>,
    private val focused: MutableState<Boolean>,
    private val hint: String,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    /**
     * Reading textColor and fontSize here recomposes the row when either changes; fontSize must
     * hold a TextUnit or the cast throws.
     */
    private val content: @Composable () -> Unit = {
        val style = TextStyle(color = textColor.value, fontSize = fontSize.value as TextUnit)
        Row(Modifier.fillMaxWidth().padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
            // The field always shows price, so only onPriceChanged can change what is displayed.
            BasicTextField(
                value = price,
                onValueChange = { onPriceChanged(it.filter(Char::isDigit)) },
                modifier = Modifier.weight(1f).onFocusChanged {
                    // Only gaining focus is handled; losing it leaves focused true.
                    if (it.isFocused) {
                        focused.value = true
                        onFocused()
                    }
                },
                textStyle = style,
                singleLine = true,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                decorationBox = { inner ->
                    Box {
                        // The hint keeps the field's size but takes the theme's secondary colour,
                        // and lies under the inner field.
                        if (price.isEmpty()) Text(hint, style = style.copy(color = Color(AppTheme.secondary().toULong())))
                        inner()
                    }
                },
            )
            // Shares the field's style so that the currency matches the price.
            Text(currency, style = style)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) = (content as (Composer, Int) -> Unit).invoke(composer, changed)
}
