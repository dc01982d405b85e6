// Stands in for Compose's modifier, border and string-resource helpers under the names the shared screen
// parts (app.compose.ComposeScreenLambda) call them by: a BorderStroke of a packed colour, clip, the
// padding forms (all four sides, three sides with a default mask, the navigation bar inset) and
// stringResource. Each hands on to Compose.
@file:JvmName("Common")

package common

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

object Borders {
    @JvmStatic fun border(color: Long, width: Float): BorderStroke = BorderStroke(Dp(width), Color(color.toULong()))
}

object Clipping {
    @JvmStatic fun clip(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)
}

object Paddings {
    /** Keeps the content above the navigation bar. */
    @JvmStatic fun inset(modifier: Modifier): Modifier = modifier.navigationBarsPadding()

    @JvmStatic fun pad(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
        modifier.padding(Dp(start), Dp(top), Dp(end), Dp(bottom))

    /** start, top and end, the bottom left at 0; a [mask] bit (1 start, 2 top, 4 end) zeroes that side. */
    @JvmStatic fun padDefault(modifier: Modifier, start: Float, top: Float, end: Float, mask: Int): Modifier =
        modifier.padding(
            start = Dp(if (mask and 1 != 0) 0f else start),
            top = Dp(if (mask and 2 != 0) 0f else top),
            end = Dp(if (mask and 4 != 0) 0f else end),
        )
}

object Strings {
    @JvmStatic fun string(id: Int, composer: Composer): String = app.ui4.yd_2.c(id, composer)
}
