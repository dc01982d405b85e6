/*
 * Draws one entry of a transport-type selector in three styles that compiled code calls with its
 * own composer. Each show wraps its content in a composable lambda and passes it to composeWith,
 * which casts the lambda to its compiled (Composer, Int) form and runs it in the caller's composer
 * with 1 as the changed value.
 */
package app.ui4

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.OutlinedButton
import androidx.compose.material.RadioButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

// The three entries of the transport-type selector (compiled form: the caller's composer is
// passed in). Each shows [text]; [selected] marks the chosen type; a click runs [onClick].

@Suppress("UNCHECKED_CAST")
private fun composeWith(composer: Composer, content: @Composable () -> Unit) =
    (content as (Composer, Int) -> Unit).invoke(composer, 1)

/** A rounded chip, filled while selected. */
object TicketTypeChip {
    @JvmStatic
    fun show(flags: Int, composer: Composer, text: String, onClick: () -> Any?, selected: Boolean) =
        composeWith(composer) {
            // The border and the background share this shape, so the fill stays inside the rounded
            // outline.
            val shape = RoundedCornerShape(16.dp)
            // Modifier order matters here: the outer 4 dp padding lies outside the border and the
            // click area, and the inner padding enlarges the chip's tappable face around the text.
            Text(
                text,
                modifier = Modifier
                    .padding(4.dp)
                    .border(1.dp, Color.Gray, shape)
                    .background(if (selected) Color.LightGray else Color.Transparent, shape)
                    .clickable { onClick() }
                    .padding(horizontal = 12.dp, vertical = 6.dp),
            )
        }
}

/** A full-width row with a radio button, checked while selected. */
object TicketTypeOption {
    @JvmStatic
    fun show(flags: Int, composer: Composer, text: String, onClick: () -> Any?, selected: Boolean) =
        composeWith(composer) {
            // The whole row is clickable, so a tap on the text also runs onClick.
            Row(
                modifier = Modifier.fillMaxWidth().clickable { onClick() }.padding(horizontal = 16.dp, vertical = 8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The radio button only forwards its click; selected stays with the caller.
                RadioButton(selected = selected, onClick = { onClick() })
                Text(text, modifier = Modifier.padding(start = 8.dp))
            }
        }
}

/** An outlined toggle button, outlined darker while selected. */
object TicketTypeToggle {
    @JvmStatic
    fun show(flags: Int, composer: Composer, text: String, onClick: () -> Any?, selected: Boolean) =
        composeWith(composer) {
            // Selection changes both the border width (2 dp against 1 dp) and its colour.
            OutlinedButton(
                onClick = { onClick() },
                modifier = Modifier.padding(4.dp),
                border = BorderStroke(if (selected) 2.dp else 1.dp, if (selected) Color.DarkGray else Color.LightGray),
            ) {
                Text(text)
            }
        }
}
