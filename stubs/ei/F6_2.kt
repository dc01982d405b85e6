// Stands in for material's Modifier.pullRefresh under its R8 name (ei.f6_2.c).
package ei

import androidx.compose.material.pullrefresh.PullRefreshState
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.ui.Modifier

object f6_2 {
    @JvmStatic fun c(modifier: Modifier, state: PullRefreshState): Modifier = modifier.pullRefresh(state)
}
