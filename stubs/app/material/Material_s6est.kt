// Stands in for material's Surface, Text and minimum-interactive-size enforcement local under the names the balance
// composables (app.ui4.BalanceComposables) use for them. Surface: the colour and content colour are
// packed longs, mask bits 4 and 8 leave them at MaterialTheme's surface and its content colour.
// Text hands on to d2.g8_2.b, $changed and $default passed through.
package app.material

import androidx.compose.foundation.BorderStroke
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.LocalMinimumInteractiveComponentEnforcement
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

@OptIn(ExperimentalMaterialApi::class)
object MaterialLocals {
    @JvmField val contentLocal = LocalMinimumInteractiveComponentEnforcement
}

object Widgets {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun surface(
        modifier: Modifier, shape: Shape, color: Long, contentColor: Long, border: BorderStroke?, elevation: Float,
        content: Any, composer: Composer, changed: Int, mask: Int,
    ) {
        val surface: @Composable () -> Unit = {
            val background = if (mask and 4 != 0) MaterialTheme.colors.surface else Color(color.toULong())
            val foreground = if (mask and 8 != 0) contentColorFor(background) else Color(contentColor.toULong())
            Surface(modifier, shape, background, foreground, border, Dp(elevation)) {
                (content as (Composer, Int) -> Any?)(currentComposer, 0)
            }
        }
        (surface as (Composer, Int) -> Unit)(composer, 0)
    }
}

object TextViews {
    @JvmStatic fun text(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: Any?, fontFamily: Any?,
        letterSpacing: Long, textDecoration: Any?, textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int,
        minLines: Int, onTextLayout: Any?, style: Any?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = d2.g8_2.b(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign,
        lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaults)
}
