// Stands in for material's rememberPullRefreshState under the name the code uses for it.
package refreshstates

import androidx.compose.material.pullrefresh.PullRefreshState
import androidx.compose.runtime.Composer

object PullRefreshStates {
    @JvmStatic fun remember(refreshing: Boolean, onRefresh: () -> Any?, composer: Composer, changed: Int): PullRefreshState =
        pullrefresh.PullRefreshCalls.remember(refreshing, { onRefresh(); Unit }, composer, changed)
}
