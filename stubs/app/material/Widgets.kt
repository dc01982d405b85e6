// Stands in for material's Surface, Text and the content-colour local under the names the balance row uses for them:
// Surface is the same call as app.pipeline2.e2_2.c ($changed and $default handed on), Text is d2.g8_2.b.
package app.material

import androidx.compose.foundation.BorderStroke
import androidx.compose.material.LocalTextStyle
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

object Widgets {
    @JvmStatic fun surface(
        modifier: Modifier, shape: Shape, color: Long, contentColor: Long, border: BorderStroke?, elevation: Float,
        content: Any, composer: Composer, changed: Int, defaults: Int,
    ) = app.pipeline2.e2_2.c(modifier, shape, color, contentColor, border, elevation, content, composer, changed, defaults)
}

object MaterialLocals {
    /** The text style a panel provides to its content. */
    @JvmField val contentLocal = LocalTextStyle
}

object TextViews {
    /** material Text with the colour as the packed long the compiled code passes: the same call as d2.g8_2.b. */
    @JvmStatic fun text(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: Any?, fontFamily: Any?,
        letterSpacing: Long, textDecoration: Any?, textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int,
        minLines: Int, onTextLayout: Any?, style: Any?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = d2.g8_2.b(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign,
        lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaults)
}
