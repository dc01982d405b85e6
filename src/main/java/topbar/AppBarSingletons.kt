package topbar

import androidx.compose.runtime.Composable

/** The process name bar's title: empty, as the bar shows only its back arrow. */
object AppBarSingletons {
    @JvmField
    val title: @Composable () -> Unit = {}
}
