// Stands in for Compose's stringResource and sp units under the names app.ui.components uses; each hands on to
// the library through the stand-ins already here.
package uikit

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter

object StringLookup {
    @JvmStatic fun get(id: Int, composer: Composer): String = app.ui4.yd_2.c(id, composer)
}

typealias TextSizes = Units

// Stands in for Compose resource and drawing helpers (sp units, painterResource, stringResource, Image,
// Modifier.clip) under the names the code uses for them; each hands on to the library.
object Units {
    /** value.sp as the packed TextUnit the compiled calls take. */
    @JvmStatic fun sp(value: Int): Long = di.wf_2.c(value)
}

object Painters {
    @JvmStatic fun painter(id: Int, composer: Composer, changed: Int): Painter = app.ui4.ComposeUtils2.painterResource(id, composer)
}

object Strings {
    @JvmStatic fun string(id: Int, composer: Composer): String = app.ui4.yd_2.c(id, composer)
}

object Images {
    /** Image(painter, description, modifier, alignment, colorFilter) with the compiled call's bits. */
    @JvmStatic fun image(
        painter: Painter, description: String?, modifier: Modifier?, alignment: Alignment?, colorFilter: ColorFilter?,
        composer: Composer, changed: Int, defaults: Int,
    ) = app.ui4.wc_2.c(painter, description, modifier, alignment, colorFilter, composer, changed, defaults)
}

object Clipping {
    @JvmStatic fun clip(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)
}
