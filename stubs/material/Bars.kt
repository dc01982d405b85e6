// Stands in for Material's TopAppBar under the name the shared screen parts call it by (title, modifier,
// navigation icon, actions, background and content colours as packed longs, 0 for the default, and the
// elevation in dp); hands on to Compose Material.

package material

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.TopAppBar
import androidx.compose.material.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

object Bars {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun topBar(
        title: Any, modifier: Modifier?, navigationIcon: Any?, actions: Any?, backgroundColor: Long, contentColor: Long,
        elevation: Int, composer: Composer, changed: Int, defaults: Int,
    ) {
        val titleContent = title as Function2<Composer, Int, Any?>
        val navContent = navigationIcon as Function2<Composer, Int, Any?>?
        val actionsContent = actions as Function3<RowScope, Composer, Int, Any?>?
        val content: @Composable () -> Unit = {
            val background = Color(backgroundColor.toULong())
            TopAppBar(
                title = { (titleContent as @Composable () -> Unit)() },
                modifier = modifier ?: Modifier,
                navigationIcon = navContent?.let { nav -> { (nav as @Composable () -> Unit)() } },
                actions = { actionsContent?.let { (it as @Composable RowScope.() -> Unit)(this) } },
                backgroundColor = background,
                contentColor = if (contentColor == 0L) contentColorFor(background) else Color(contentColor.toULong()),
                elevation = Dp(elevation.toFloat()),
            )
        }
        (content as Any as Function2<Composer, Int, Unit>).invoke(composer, 1)
    }
}
