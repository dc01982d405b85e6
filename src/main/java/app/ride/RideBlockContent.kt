package app.ride

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshState
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** The pull-to-refresh state of a list, called in the compiled form (the composer handed in). */
@OptIn(ExperimentalMaterialApi::class)
object RideBlockContent {
    private val refreshState: @Composable (Boolean, () -> Unit) -> PullRefreshState =
        { refreshing, onRefresh -> rememberPullRefreshState(refreshing, onRefresh) }

    /** A pull on the list runs [onRefresh]; [refreshing] shows the indicator. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun render(refreshing: Boolean, onRefresh: () -> Unit, composer: Composer, changed: Int): PullRefreshState =
        (refreshState as Any as Function4<Boolean, () -> Unit, Composer, Int, PullRefreshState>)
            .invoke(refreshing, onRefresh, composer, changed)
}
