// Stands in for the material TopAppBar under the name the code uses for it, in its compiled form (the caller's
// composer and $changed/$default). Bits of [defaults]: 1 modifier, 3 actions, 5 content colour.
package material

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.TopAppBar
import androidx.compose.material.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

object TopBars {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun topBar(
        title: Any, modifier: Modifier?, navigationIcon: Any?, actions: Any?, backgroundColor: Color, contentColor: Long,
        elevation: Int, composer: Composer, changed: Int, defaults: Int,
    ) {
        // The changed flags are ignored, and default bits other than 2, 8 and 32 go unheeded:
        // background colour and elevation are always used as passed, unlike material TopAppBar's
        // own defaults.
        val body: @Composable () -> Unit = {
            val content = androidx.compose.runtime.currentComposer
            TopAppBar(
                title = { (title as (Composer, Int) -> Unit).invoke(content, 0) },
                modifier = if (defaults and 2 != 0) Modifier else modifier ?: Modifier,
                navigationIcon = navigationIcon?.let { icon -> { (icon as (Composer, Int) -> Unit).invoke(content, 0) } },
                actions = if (defaults and 8 != 0 || actions == null) ({}) else ({ (actions as (RowScope, Composer, Int) -> Unit).invoke(this, content, 0) }),
                backgroundColor = backgroundColor,
                contentColor = if (defaults and 32 != 0) contentColorFor(backgroundColor) else Color(contentColor.toULong()),
                elevation = elevation.dp,
            )
        }
        (body as (Composer, Int) -> Unit).invoke(composer, 1)
    }
}
