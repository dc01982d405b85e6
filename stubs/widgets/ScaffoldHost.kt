// Stand-in for material's TopAppBar (title, modifier, navigationIcon, actions, backgroundColor, contentColor,
// elevation) in its compiled form, under the app name widgets.ScaffoldHost: bits 1, 3, 5 and 6 of defaults
// leave the modifier, the actions, the content colour and the elevation at material's defaults. Hands on to
// androidx.compose.material.TopAppBar.
package widgets

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.AppBarDefaults
import androidx.compose.material.TopAppBar
import androidx.compose.material.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

object ScaffoldHost {
    @JvmStatic
    fun show(
        title: Any, modifier: Modifier?, navigationIcon: Any?, actions: Any?, backgroundColor: Any, contentColor: Long,
        elevation: Number, composer: Composer, changed: Int, defaults: Int,
    ) {
        val bar = TopBarArgs(
            title, if (defaults and 2 != 0) null else modifier, navigationIcon, if (defaults and 8 != 0) null else actions,
            backgroundColor, if (defaults and 32 != 0) null else contentColor,
            if (defaults and 64 != 0) null else elevation.toFloat(),
        )
        // A composable lambda is a ComposableLambda, whose arity Kotlin's function-type casts read as 2.
        (topBar as ComposableLambda).invoke(bar, composer, 0)
    }
}

private class TopBarArgs(
    val title: Any, val modifier: Modifier?, val navigationIcon: Any?, val actions: Any?, val backgroundColor: Any,
    val contentColor: Long?, val elevation: Float?,
)

@Suppress("UNCHECKED_CAST")
private val topBar: @Composable (TopBarArgs) -> Unit = { bar ->
    // The colour comes packed (a Long) from the R8-compiled callers, or as a Color.
    val background = (bar.backgroundColor as? Color) ?: Color((bar.backgroundColor as Long).toULong())
    val navigation = bar.navigationIcon as (@Composable () -> Unit)?
    val actions = bar.actions as (@Composable RowScope.() -> Unit)?
    TopAppBar(
        title = bar.title as @Composable () -> Unit,
        modifier = bar.modifier ?: Modifier,
        navigationIcon = navigation,
        actions = actions ?: {},
        backgroundColor = background,
        contentColor = bar.contentColor?.let { Color(it.toULong()) } ?: contentColorFor(background),
        elevation = bar.elevation?.dp ?: AppBarDefaults.TopAppBarElevation,
    )
}
