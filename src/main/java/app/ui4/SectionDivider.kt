/*
 * Draws a bottom sheet's grab bar: a 36 by 4 dp pill centred in a full-width box 8 dp below the
 * top. The object gives callers that hold their own Composer three entry points. draw, Divider and
 * Line all go through call, which composes SectionDivider with that composer.
 */
package app.ui4

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** The grab bar at the top of a bottom sheet, centred, in [color]. */
@Composable
fun SectionDivider(color: Color) {
    // The outer box spans the full width, so Alignment.Center centres the pill horizontally.
    Box(modifier = Modifier.fillMaxWidth().padding(top = 8.dp), contentAlignment = Alignment.Center) {
        // The 2 dp corner radius is half the 4 dp height, which makes both ends fully round.
        Box(modifier = Modifier.size(width = 36.dp, height = 4.dp).clip(RoundedCornerShape(2.dp)).background(color))
    }
}

/** [SectionDivider] for callers that pass the Composer themselves. */
object SectionDivider {
    /**
     * The changed bits are ignored, so the bar is composed on every call.
     */
    @Suppress("UNUSED_PARAMETER")
    private fun call(color: Color, composer: Composer, changed: Int) = mvi.composeWith(composer) { SectionDivider(color) }

    /** The bar in a packed colour. */
    @JvmStatic
    fun draw(color: Long, composer: Composer, changed: Int) = call(Color(color.toULong()), composer, changed)

    /**
     * Unlike draw, which unpacks a Long colour through toULong, Divider and Line take a Color and
     * pass it on unchanged.
     */
    @JvmStatic
    fun Divider(color: Color, composer: Composer, changed: Int) = call(color, composer, changed)

    @JvmStatic
    fun Line(color: Color, composer: Composer, changed: Int) = call(color, composer, changed)
}
