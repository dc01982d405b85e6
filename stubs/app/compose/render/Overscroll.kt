// Stands in for Compose foundation's overscroll configuration (OverscrollConfiguration and the
// composition local that provides it) and the effect settings built from it, as the R8 lambda group
// app.compose.render.ComposeLambdaDispatch (kind 6) reads them; plus the index holder of its last kind.
package app.compose.render

import android.content.Context
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.unit.Density

/** The overscroll glow's colour and the padding it is drawn within. */
class OverscrollSettings(@JvmField val glowColor: Long, @JvmField val drawPadding: PaddingValues)

object SettingsLocals {
    @JvmField
    val overscrollSettings = staticCompositionLocalOf<OverscrollSettings?> { null }
}

/** An overscroll effect's settings: the context and density it draws with, its glow colour and padding. */
class OverscrollConfig(
    @JvmField val context: Context,
    @JvmField val density: Density,
    @JvmField val glowColor: Long,
    @JvmField val drawPadding: PaddingValues,
)

object RenderDefaults {
    @JvmField
    val marker = Any()
}

/** An index, as the lambda group's last kind wraps it. */
class IndexValue(@JvmField val index: Int)
