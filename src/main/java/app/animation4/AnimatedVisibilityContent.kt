/*
 * Holds reusable composable content lambdas that are extensions on AnimatedVisibilityScope, so
 * they can be passed straight in as the content of an animated-visibility container. Each one
 * draws a single thing: nothing, a loading animation, a fixed-size pin, or a banner surface. None
 * of them hold state.
 */
package app.animation4

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.R
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.ui3.AppTheme
import app.ui4.LoadingAnimation
import kz.taksiregion.client.R

object AnimatedVisibilityContent {

    /** An empty slot: nothing is drawn while the panel animates. */
    @JvmField
    val emptyContent: @Composable AnimatedVisibilityScope.() -> Unit = {}

    val loaderContent: @Composable AnimatedVisibilityScope.() -> Unit = {
        LoadingAnimation()
    }

    /**
     * The pin is a fixed 38 by 65 dp image. Its null content description leaves it out of
     * accessibility announcements.
     */
    val pinContent: @Composable AnimatedVisibilityScope.() -> Unit = {
        val drawable = painterResource(R.drawable.ic_pin)
        val modifier = Modifier.size(38.dp, 65.dp)
        Image(drawable, null, modifier)
    }

    /**
     * Padding comes first in the modifier chain, so the 40dp height and the full width apply
     * inside the 8dp start inset. The surface fills the remaining width, with 5dp corners, no
     * elevation and the AppTheme caption colour.
     */
    val bannerContent: @Composable AnimatedVisibilityScope.() -> Unit = {
        val withPadding = Modifier.padding(start = 8.dp)
        val height = withPadding.height(40.dp)
        val weight = height.fillMaxWidth(1.0f)
        val theme = AppTheme.getStyleCaptionBold()
        val shape = RoundedCornerShape(5.dp)
        Surface(
            modifier = weight,
            shape = shape,
            color = theme,
            elevation = 0.dp
        ) {
            ItemSlotFallback()
        }
    }
}
