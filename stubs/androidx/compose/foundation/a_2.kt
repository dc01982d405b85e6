// Stand-in for the R8-merged BackgroundKt + ClickableKt (androidx.compose.foundation a_2): background
// with a Brush or a packed Color, and clickable. Members ending in a mask are the $default forms.
package androidx.compose.foundation

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

object a_2 {
    /** background(brush, shape, alpha) */
    @JvmStatic fun a(m: Modifier, brush: Brush, shape: Shape?, alpha: Float, mask: Int): Modifier =
        m.background(brush, if (mask and 2 != 0 || shape == null) RectangleShape else shape, if (mask and 4 != 0) 1f else alpha)

    /** background(color, shape) */
    @JvmStatic fun b(m: Modifier, color: Long, shape: Shape): Modifier = m.background(Color(color.toULong()), shape)
    @JvmStatic fun b(m: Modifier, color: Color, shape: Shape): Modifier = m.background(color, shape)

    /** clickable(interactionSource, indication, enabled, onClickLabel, onClick); R8 dropped the role (null) */
    @JvmStatic fun c(m: Modifier, interactionSource: MutableInteractionSource?, indication: Indication?, enabled: Boolean,
                     onClickLabel: String?, onClick: () -> Any?, mask: Int): Modifier =
        m.clickable(interactionSource, indication, if (mask and 4 != 0) true else enabled,
            if (mask and 8 != 0) null else onClickLabel, null) { onClick() }

    /** clickable(enabled, onClickLabel, onClick), R8 put the mask first */
    @JvmStatic fun d(mask: Int, onClickLabel: String?, m: Modifier, onClick: () -> Any?, enabled: Boolean): Modifier =
        m.clickable(enabled = if (mask and 1 != 0) true else enabled, onClickLabel = if (mask and 2 != 0) null else onClickLabel) { onClick() }
}
