// Stands in for material Text in its compiled form (every parameter, then the composer and the changed and
// default bits) under the names button content calls it by; hands on to the library through g8_2.
package app.pipeline2

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

fun Button(
    text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: Any?, fontFamily: Any?,
    letterSpacing: Long, textDecoration: Any?, textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean,
    maxLines: Int, minLines: Int, onTextLayout: Any?, style: Any?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
) = g8_2.b(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign,
    lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaults)

fun button(
    text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: Any?, fontFamily: Any?,
    letterSpacing: Long, textDecoration: Any?, textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean,
    maxLines: Int, minLines: Int, onTextLayout: Any?, style: Any?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
) = g8_2.b(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign,
    lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaults)

/**
 * The same Text with named arguments (the offer buttons' form): the parameters left out take the library's
 * defaults (modifier, colour, font style and weight, decoration, alignment, line height, soft wrap, min lines,
 * layout callback and style have their default bits set).
 */
fun Button(
    text: String, textSizeSp: Long, fontFamilyType: Any?, letterSpacing: Long, overflow: Int, maxLines: Int,
    composer: Composer,
) = g8_2.b(text, null, 0L, textSizeSp, null, null, fontFamilyType, letterSpacing, null, null, 0L, overflow, false,
    maxLines, 0, null, null, composer, 0, 0, 120630)
