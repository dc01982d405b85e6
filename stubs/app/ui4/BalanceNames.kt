// Stands in for Compose's Modifier.clip, sp, BorderStroke and the window-inset/offset modifiers under the names the balance
// row (BalanceComposables) uses for them in app.ui4.
package app.ui4

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.offset
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

typealias Clips = ClipModifiers
typealias FontSizes = TextUnits

object Borders {
    /** A [width] dp border in the packed [color]. */
    @JvmStatic fun stroke(color: Long, width: Float): BorderStroke = BorderStroke(width.dp, Color(color.toULong()))
}

object InsetModifiers {
    /** Keeps the content above the navigation bar. */
    @JvmStatic fun insets(modifier: Modifier): Modifier = modifier.navigationBarsPadding()

    /** Modifier.offset in dp, the $default form: a coordinate whose bit (1 x, 2 y) is set in [mask] stays 0. */
    @JvmStatic fun shift(modifier: Modifier, x: Float, y: Float, unused: Float, mask: Int): Modifier =
        modifier.offset(if (mask and 1 != 0) 0.dp else x.dp, if (mask and 2 != 0) 0.dp else y.dp)
}

/** painterResource under the name the scooter payment page calls it by. */
typealias ImageResources = PainterResources

/** Stands in for Compose's Density.toDp as the payment section sizes its sheet: [fraction] of a height in pixels, in dp. */
object ContinuationStateMachine {
    @JvmStatic fun layoutSpacing(heightPx: Int, fraction: Float, composer: androidx.compose.runtime.Composer): androidx.compose.ui.unit.Dp =
        with(composer.consume(androidx.compose.ui.platform.LocalDensity)) { (heightPx * fraction).toDp() }
}
