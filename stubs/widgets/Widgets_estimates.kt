// Stands in for material Button, Divider, Icon, Text and ButtonDefaults under the names the code uses for
// them; each hands on to the library.
package widgets

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonElevation
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

typealias IconViews = ui.widgets.Icons
typealias Texts = ui.widgets.Texts

object ButtonStyles {
    @JvmField val contentPadding: PaddingValues = app.pipeline2.f1_2.a

    @JvmStatic fun colors(
        background: Color, content: Color, disabledBackground: Color, disabledContent: Color,
        composer: Composer, changed: Int, defaults: Int,
    ): ButtonColors = app.pipeline2.f1_2.a(
        background.value.toLong(), content.value.toLong(), disabledBackground.value.toLong(), disabledContent.value.toLong(),
        composer, changed, defaults,
    )

    @JvmStatic fun elevation(
        default: Float, pressed: Float, disabled: Float, hovered: Float, focused: Float, composer: Composer, changed: Int, defaults: Int,
    ): ButtonElevation = app.pipeline2.f1_2.b(default, pressed, disabled, hovered, focused, composer, changed, defaults)
}

object Controls {
    @JvmStatic fun button(
        onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, elevation: ButtonElevation?, shape: Shape?, border: BorderStroke?,
        colors: ButtonColors?, contentPadding: PaddingValues?, content: Function3<*, *, *, *>, composer: Composer, changed: Int, defaults: Int,
    ) = app.pipeline2.e2_2.b(onClick, modifier, enabled, elevation, shape, border, colors, contentPadding, content, composer, changed, defaults)

    @JvmStatic fun divider(modifier: Modifier?, color: Color, thickness: Float, startIndent: Float, composer: Composer, changed: Int, defaults: Int) =
        ui.widgets.Dividers.divider(modifier, color, thickness, startIndent, composer, changed, defaults)
}
