// Stands in for material's Text, Icon and Divider under the names the code uses for them; each hands on
// to the library through the Java stand-ins that call the compiled composables.
package ui.widgets

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString

object Texts {
    /** Text(String, ...) as compiled: colour and text units as packed longs, then $changed and $default. */
    @JvmStatic fun text(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: Any?, fontFamily: Any?,
        letterSpacing: Long, textDecoration: Any?, textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean,
        maxLines: Int, minLines: Int, onTextLayout: Any?, style: Any?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = app.pipeline2.g8_2.b(
        text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign, lineHeight,
        overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaults,
    )

    @JvmStatic fun text(
        text: String, modifier: Modifier?, color: Color, fontSize: Long, fontStyle: Any?, fontWeight: Any?, fontFamily: Any?,
        letterSpacing: Long, textDecoration: Any?, textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean,
        maxLines: Int, minLines: Int, onTextLayout: Any?, style: Any?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = text(
        text, modifier, color.value.toLong(), fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign,
        lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaults,
    )

    /** Text(AnnotatedString, ...) whose TextDecoration argument R8 dropped. */
    @JvmStatic fun annotatedText(
        text: AnnotatedString, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: Any?, fontFamily: Any?,
        letterSpacing: Long, textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
        inlineContent: Any?, onTextLayout: Any?, style: Any?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = app.pipeline2.g8_2.c(
        text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight, overflow, softWrap,
        maxLines, minLines, inlineContent, onTextLayout, style, composer, changed, changed1, defaults,
    )
}

object Icons {
    /** Icon(image, description, modifier, tint); the image a Painter, ImageVector or ImageBitmap. */
    @JvmStatic fun icon(image: Any, description: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, defaults: Int) =
        app.pipeline2.u3_2.a(image, description, modifier, tint, composer, changed, defaults)

    @JvmStatic fun icon(image: Any, description: String?, modifier: Modifier?, tint: Color, composer: Composer, changed: Int, defaults: Int) =
        icon(image, description, modifier, tint.value.toLong(), composer, changed, defaults)

    @JvmStatic fun icon(image: Any, description: String?, modifier: Modifier?, tint: ULong, composer: Composer, changed: Int, defaults: Int) =
        icon(image, description, modifier, tint.toLong(), composer, changed, defaults)
}

object Dividers {
    @JvmStatic fun divider(modifier: Modifier?, color: Color, thickness: Float, startIndent: Float, composer: Composer, changed: Int, defaults: Int) =
        app.pipeline2.e2_2.e(modifier, color.value.toLong(), thickness, startIndent, composer, changed, defaults)
}

object FieldBorders {
    /**
     * Every colour parameter except the two border colours is passed as zero, so each of them
     * keeps the library's default only where the caller's defaults mask marks it as unset.
     */
    @JvmStatic fun colors(focusedBorder: Color, unfocusedBorder: Color, composer: Composer, defaults: Int): androidx.compose.material.TextFieldColors =
        FieldBorderCalls.colors(focusedBorder.value.toLong(), unfocusedBorder.value.toLong(), composer, defaults)

    /**
     * Unlike material's BorderBox, which takes enabled and isError, this always passes enabled as
     * true and isError as false, so the border never shows the disabled or error colours.
     */
    fun border(
        source: androidx.compose.foundation.interaction.InteractionSource, colors: androidx.compose.material.TextFieldColors,
        shape: androidx.compose.ui.graphics.Shape, focusedThickness: Float, unfocusedThickness: Float, composer: Composer,
        changed: Int, defaults: Int,
    ) = FieldBorderCalls.border(source, colors, shape, focusedThickness, unfocusedThickness, composer, changed, defaults)
}
