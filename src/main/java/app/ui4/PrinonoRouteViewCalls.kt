package app.ui4

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter

/**
 * The calls of PrinonoRouteView.kt's file class as Kotlin callers write them (PrinonoRouteView.PositionIcon(...));
 * Java reaches the file class itself.
 */
typealias PrinonoRouteView = PrinonoRouteViewCalls

object PrinonoRouteViewCalls {
    @JvmStatic
    fun PositionIcon(
        painter: Painter, contentDescription: String?, modifier: Modifier?, alignment: Alignment?, colorFilter: ColorFilter?,
        composer: Composer, changed: Int, defaults: Int,
    ) = app.ui4.PositionIcon(painter, contentDescription, modifier, alignment, colorFilter, composer, changed, defaults)
}
