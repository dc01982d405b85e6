package app.ui4

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.slideInHorizontally
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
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
    /** The sheet's drag handle at the top of a card; it slides in from the offset [initialOffsetX] gives for its width. */
    @Composable
    operator fun invoke(modifier: Modifier, initialOffsetX: (Int) -> Int) {
        AnimatedVisibility(visible = true, modifier = modifier, enter = slideInHorizontally(initialOffsetX = initialOffsetX)) {
            Box(Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
                Box(Modifier.size(width = 36.dp, height = 4.dp).background(Color.LightGray, RoundedCornerShape(2.dp)))
            }
        }
    }

    @JvmStatic
    fun PositionIcon(
        painter: Painter, contentDescription: String?, modifier: Modifier?, alignment: Alignment?, colorFilter: ColorFilter?,
        composer: Composer, changed: Int, defaults: Int,
    ) = app.ui4.PositionIcon(painter, contentDescription, modifier, alignment, colorFilter, composer, changed, defaults)
}
