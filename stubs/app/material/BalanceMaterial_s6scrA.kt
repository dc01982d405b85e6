// Stand-ins for material pieces in compiled form under the names the balance composables use
// (app.material): the ripple configuration local (MaterialLocals.contentLocal), Text (TextViews.text,
// packed colour) and Surface (Widgets.surface); they hand on to the real composables.
package app.material

import androidx.compose.foundation.BorderStroke
import androidx.compose.material.LocalRippleConfiguration
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

object MaterialLocals {
    @JvmField val contentLocal = LocalRippleConfiguration
}

object TextViews {
    @JvmStatic fun text(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: Any?, fontFamily: Any?,
        letterSpacing: Long, textDecoration: Any?, textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int,
        minLines: Int, onTextLayout: Any?, style: Any?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = d2.g8_2.b(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign,
        lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaults)
}

@Suppress("UNCHECKED_CAST")
object Widgets {
    private val surface: @Composable (Modifier, Shape, Color, Color, BorderStroke?, Float, @Composable () -> Unit) -> Unit =
        { modifier, shape, color, contentColor, border, elevation, content ->
            Surface(modifier = modifier, shape = shape, color = color, contentColor = contentColor, border = border, elevation = elevation.dp, content = content)
        }

    /** Surface(modifier, shape, color, contentColor, border, elevation, content); 0 colours take the material defaults. */
    @JvmStatic fun surface(
        modifier: Modifier?, shape: Shape?, color: Long, contentColor: Long, border: BorderStroke?, elevation: Float,
        content: Any, composer: Composer, changed: Int, defaults: Int,
    ) = (surface as Function9<Modifier, Shape, Color, Color, BorderStroke?, Float, @Composable () -> Unit, Composer, Int, Unit>)(
        modifier ?: Modifier, shape ?: RectangleShape, if (color == 0L) Color.White else Color(color.toULong()),
        if (contentColor == 0L) Color.Black else Color(contentColor.toULong()), border, elevation,
        content as @Composable () -> Unit, composer, 0,
    )
}
