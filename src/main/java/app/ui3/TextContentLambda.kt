/*
 * Wraps one kind-selected piece of text as a plain (Composer, Int) function for callers that take
 * composable content in that form.
 */
package app.ui3

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** A surface's text content, picked by [kind]: 5 is the small label [text] on its rounded surface. */
class TextContentLambda(private val text: String?, private val kind: Int) : (Composer, Int) -> Unit {
    /**
     * Any kind other than 5 emits nothing.
     */
    private val content: @Composable () -> Unit = {
        when (kind) {
            // A null text shows as empty, and a text too long for one line ends in an ellipsis.
            5 -> Text(
                text.orEmpty(),
                modifier = Modifier.padding(horizontal = 6.dp, vertical = 2.dp),
                fontSize = 12.sp,
                fontFamily = FontFamilies.regular,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
        }
    }

    /**
     * At run time a parameterless composable lambda is a function of the composer and the changed
     * bits, so this cast lets invoke pass both straight through.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        (content as Any as Function2<Composer, Int, Unit>).invoke(composer, changed)
    }
}
