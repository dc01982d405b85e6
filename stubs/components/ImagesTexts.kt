// Stand-ins for material's Icon and Text in compiled form under the names the favourite-address buttons use
// (components.Images.icon, components.Texts.text): they hand on to icons.IconComposable and app.pipeline2.g8_2.
package components

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object Images {
    @JvmStatic
    fun icon(painter: Any, description: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, defaults: Int) =
        icons.IconComposable.Icon(painter, description, modifier, tint, composer, changed, defaults)
}

object Texts {
    @JvmStatic
    fun text(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: Any?, fontFamily: Any?,
        letterSpacing: Long, textDecoration: Any?, textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean,
        maxLines: Int, minLines: Int, onTextLayout: Any?, style: Any?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = app.pipeline2.g8_2.b(
        text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign,
        lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaults,
    )
}
