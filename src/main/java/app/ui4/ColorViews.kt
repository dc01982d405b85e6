package app.ui4

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** A colour swatch: a small box filled with the packed colour [color] (compiled form, caller's composer). */
object ColorViews {
    @JvmStatic
    fun render(color: Long, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = { Box(Modifier.size(24.dp).background(Color(color.toULong()))) }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
