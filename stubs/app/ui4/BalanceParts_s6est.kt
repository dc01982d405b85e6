// Stands in for Compose's modifier, border and text-unit helpers under the names the balance composables
// (app.ui4.BalanceComposables) call them by: the navigation-bar inset, offset, clip, a BorderStroke of a
// packed colour and sp as the packed long. Each hands on to Compose.
package app.ui4

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.offset
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

object InsetModifiers {
    /** Keeps the content above the navigation bar. */
    @JvmStatic fun insets(modifier: Modifier): Modifier = modifier.navigationBarsPadding()

    /** Offsets by x and y dp; mask bits 1 and 2 leave x and y at 0. */
    @JvmStatic fun shift(modifier: Modifier, x: Float, y: Float, unused: Float, mask: Int): Modifier =
        modifier.offset(Dp(if (mask and 1 != 0) 0f else x), Dp(if (mask and 2 != 0) 0f else y))
}

object Borders {
    @JvmStatic fun stroke(color: Long, width: Float): BorderStroke = BorderStroke(Dp(width), Color(color.toULong()))
}

object Clips {
    @JvmStatic fun clip(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)
}

object FontSizes {
    @JvmStatic fun sp(value: Int): Long = components.TextUnits.sp(value)
}
