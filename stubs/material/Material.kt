// Stands in for material's Text, Icon, IconButton, FloatingActionButton, CircularProgressIndicator, the text
// field defaults and LocalTextStyle under the names the code uses for them; each hands on to the library.
package material

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

object TextView {
    @JvmStatic fun render(
        text: String, modifier: Modifier?, color: Color, fontSize: Long, fontStyle: Any?, fontWeight: Any?, fontFamily: Any?,
        letterSpacing: Long, textDecoration: Any?, textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean,
        maxLines: Int, minLines: Int, onTextLayout: Any?, style: Any?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = app.pipeline2.g8_2.b(
        text, modifier, color.value.toLong(), fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign,
        lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaults,
    )
}

object IconView {
    /**
     * fromVector and fromPainter both hand the image, typed Any, to one call, unlike material's
     * Icon with its separate ImageVector and Painter overloads.
     */
    @JvmStatic fun fromVector(image: Any, description: String?, modifier: Modifier?, tint: Color, composer: Composer, changed: Int, defaults: Int) =
        app.pipeline2.u3_2.a(image, description, modifier, tint.value.toLong(), composer, changed, defaults)
    @JvmStatic fun fromVector(image: Any, description: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, defaults: Int) =
        app.pipeline2.u3_2.a(image, description, modifier, tint, composer, changed, defaults)
    @JvmStatic fun fromPainter(image: Any, description: String?, modifier: Modifier?, tint: Color, composer: Composer, changed: Int, defaults: Int) =
        app.pipeline2.u3_2.a(image, description, modifier, tint.value.toLong(), composer, changed, defaults)
    @JvmStatic fun fromPainter(image: Any, description: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, defaults: Int) =
        app.pipeline2.u3_2.a(image, description, modifier, tint, composer, changed, defaults)
}

object ProgressSpinner {
    @JvmStatic fun show(
        modifier: Modifier?, color: Color, strokeWidth: Float, backgroundColor: Long, strokeCap: Int, composer: Composer,
        changed: Int, defaults: Int,
    ) = MaterialCalls.spinner(modifier, color.value.toLong(), strokeWidth, backgroundColor, strokeCap, composer, changed, defaults)

    @JvmStatic fun show(
        modifier: Modifier?, color: Long, strokeWidth: Float, backgroundColor: Long, strokeCap: Int, composer: Composer,
        changed: Int, defaults: Int,
    ) = MaterialCalls.spinner(modifier, color, strokeWidth, backgroundColor, strokeCap, composer, changed, defaults)
}

object ButtonElevations {
    /** FloatingActionButtonDefaults.elevation(default, pressed, hovered, focused). */
    @JvmStatic fun elevation(defaultElevation: Number, pressed: Float, hovered: Float, focused: Float, composer: Composer, changed: Int, defaults: Int): Any =
        app.pipeline2.e2_2.w(defaultElevation, pressed, hovered, focused, composer, changed, defaults)
}

/**
 * Shape goes in as null with 8, the shape's bit in the defaults mask, forced on, so the default
 * FAB shape always applies.
 */
object CardButton {
    /** FloatingActionButton whose shape R8 dropped (always the default). */
    @JvmStatic fun render(
        onClick: () -> Any?, modifier: Modifier?, interactionSource: androidx.compose.foundation.interaction.MutableInteractionSource?,
        backgroundColor: Color, contentColor: Long, elevation: Any, content: Any, composer: Composer, changed: Int, defaults: Int,
    ) = MaterialCalls.fab(
        { onClick(); Unit }, modifier, interactionSource, null, backgroundColor.value.toLong(), contentColor, elevation,
        content as Function2<*, *, *>, composer, changed, defaults or 8,
    )
}

object IconButtonView {
    /** IconButton(onClick, modifier, enabled, content) whose interaction source R8 dropped (always null). */
    @JvmStatic fun render(onClick: () -> Any?, modifier: Modifier?, enabled: Boolean, content: Any, composer: Composer, changed: Int, defaults: Int) =
        IconButtonCalls.iconButton({ onClick(); Unit }, modifier, enabled, content as Function2<*, *, *>, composer, changed, defaults or 8)
}

/**
 * decorate always passes a null label; a null contentPadding sets bit 12, the padding's default
 * bit, so the library's default padding applies.
 */
object FieldDefaults {
    @JvmField val instance = FieldDefaults

    /** outlinedTextFieldColors(focusedBorderColor, unfocusedBorderColor), the rest left to their defaults. */
    @JvmStatic fun colors(focusedBorder: Color, unfocusedBorder: Color, composer: Composer, defaults: Int): androidx.compose.material.TextFieldColors =
        ui.widgets.FieldBorderCalls.colors(focusedBorder.value.toLong(), unfocusedBorder.value.toLong(), composer, defaults)

    /** OutlinedTextFieldDecorationBox(value, innerTextField, interaction, placeholder, leading, trailing, colors, padding, border); R8 dropped the label. */
    fun decorate(
        value: String, innerTextField: Any, interactionSource: androidx.compose.foundation.interaction.InteractionSource,
        placeholder: Any?, leadingIcon: Any?, trailingIcon: Any?, colors: androidx.compose.material.TextFieldColors,
        contentPadding: androidx.compose.foundation.layout.PaddingValues?, border: Any?, composer: Composer, changed: Int,
    ) = MaterialCalls.outlinedDecoration(
        value, innerTextField as Function2<*, *, *>, interactionSource, null, placeholder as Function2<*, *, *>?,
        leadingIcon as Function2<*, *, *>?, trailingIcon as Function2<*, *, *>?, colors, contentPadding, border as Function2<*, *, *>?,
        composer, changed, 0, if (contentPadding == null) 1 shl 12 else 0,
    )
}

object TextStyleLocal {
    @JvmField val local: ProvidableCompositionLocal<TextStyle> = androidx.compose.material.LocalTextStyle
}
