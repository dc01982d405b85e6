// Stand-ins for Compose layout/draw/unit outlines under the names the balance composables use in this
// package: InsetModifiers.insets (navigation-bar padding) and shift (offset by x/y dp, defaults mask),
// Clips.clip (Modifier.clip) and FontSizes.sp (a packed sp TextUnit).
package app.ui4

import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.offset
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

object InsetModifiers {
    @JvmStatic fun insets(modifier: Modifier): Modifier = modifier.navigationBarsPadding()

    /** offset(x, y); a set mask bit (1 x, 2 y) leaves that axis at 0. */
    @JvmStatic fun shift(modifier: Modifier, x: Float, y: Float, unused: Float, mask: Int): Modifier =
        modifier.offset(if (mask and 1 != 0) 0.dp else x.dp, if (mask and 2 != 0) 0.dp else y.dp)
}

object Clips {
    @JvmStatic fun clip(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)
}

object FontSizes {
    @JvmStatic fun sp(value: Int): Long = components.TextUnits.sp(value)
}

/** BorderStroke(width dp, packed colour). */
object Borders {
    @JvmStatic fun stroke(color: Long, width: Float): androidx.compose.foundation.BorderStroke =
        androidx.compose.foundation.BorderStroke(width.dp, androidx.compose.ui.graphics.Color(color.toULong()))
}
