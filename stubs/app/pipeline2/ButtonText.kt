@file:JvmName("ButtonText")
// Stand-in for Compose's Text (string form, the compiled call with every argument and the composer)
// under the name app.pipeline2.buttonText that the button labels call; hands on to g8_2.b.
package app.pipeline2

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

fun buttonText(
    text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: Any?,
    fontFamily: Any?, letterSpacing: Long, textDecoration: Any?, textAlign: Any?, lineHeight: Long, overflow: Int,
    softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: Any?, style: Any?, composer: Composer,
    changed: Int, changed1: Int, defaults: Int,
) = g8_2.b(
    text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign,
    lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaults,
)
