// Stands in for material's Text, Button, Card and ButtonDefaults in the compiled form the payment section calls them by
// (composer, $changed and $default last; colours as a packed long or a Color, sizes as Dp); each hands on to the library
// through the existing compiled-form stand-ins (d2.g8_2 Text, app.pipeline2.e2_2 Button/Card, app.pipeline2.f1_2 defaults).
package material

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonElevation
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

private fun packed(color: Any?): Long = when (color) {
    is Color -> color.value.toLong()
    is Long -> color
    null -> 0L
    else -> throw IllegalArgumentException("not a colour: $color")
}

object CompiledMaterial {
    @JvmStatic fun text(
        text: String, modifier: Modifier?, color: Any?, fontSize: Long, fontStyle: Any?, fontWeight: Any?, fontFamily: Any?,
        letterSpacing: Long, textDecoration: Any?, textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int,
        minLines: Int, onTextLayout: Any?, style: Any?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = d2.g8_2.b(text, modifier, packed(color), fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign,
        lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaults)

    @JvmStatic fun button(
        onClick: () -> Unit, modifier: Modifier, enabled: Boolean, elevation: ButtonElevation?, shape: Shape, border: BorderStroke?,
        colors: ButtonColors, contentPadding: PaddingValues, content: Any, composer: Composer, changed: Int, defaults: Int,
    ) = app.pipeline2.e2_2.b(onClick, modifier, enabled, elevation, shape, border, colors, contentPadding,
        rowContent(content), composer, changed, defaults)

    // A composable lambda (ComposableLambdaImpl) implements every FunctionN, but Kotlin's cast to a function type checks
    // the arity it reports first (2), so it is handed on as the three-argument function it also is.
    @Suppress("UNCHECKED_CAST")
    private fun rowContent(content: Any): Function3<Any?, Any?, Any?, Any?> {
        if (content !is androidx.compose.runtime.internal.ComposableLambda) return content as Function3<Any?, Any?, Any?, Any?>
        return { scope, composer, changed -> content.invoke(scope, composer as Composer, changed as Int) }
    }

    @JvmStatic fun card(
        modifier: Modifier, shape: Shape?, backgroundColor: Any?, contentColor: Long, border: BorderStroke?, elevation: Float,
        content: Any, composer: Composer, changed: Int, defaults: Int,
    ) = app.pipeline2.e2_2.k(modifier, shape, packed(backgroundColor), contentColor, border, elevation, content, composer, changed, defaults)
}

object CompiledButtonDefaults {
    @JvmStatic fun buttonColors(
        backgroundColor: Any?, contentColor: Any?, disabledBackgroundColor: Any?, disabledContentColor: Any?,
        composer: Composer, changed: Int, defaults: Int,
    ): ButtonColors = app.pipeline2.f1_2.a(packed(backgroundColor), packed(contentColor), packed(disabledBackgroundColor),
        packed(disabledContentColor), composer, changed, defaults)

    @JvmStatic fun elevation(
        defaultElevation: Dp, pressedElevation: Dp, disabledElevation: Dp, hoveredElevation: Dp, focusedElevation: Dp,
        composer: Composer, changed: Int, defaults: Int,
    ): ButtonElevation = app.pipeline2.f1_2.b(defaultElevation.value, pressedElevation.value, disabledElevation.value,
        hoveredElevation.value, focusedElevation.value, composer, changed, defaults)
}
