// Stands in for material's PullRefreshIndicator under the name the code uses for it.
package pullrefresh

import androidx.compose.material.pullrefresh.PullRefreshState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

object RefreshIndicator {
    /** PullRefreshIndicator(refreshing, state, modifier, backgroundColor, contentColor); a 0 background keeps the default, scale stays off. */
    @JvmStatic fun render(refreshing: Boolean, state: PullRefreshState, modifier: Modifier?, backgroundColor: Long, contentColor: Color, composer: Composer, changed: Int) =
        PullRefreshCalls.indicator(
            refreshing, state, modifier, backgroundColor, contentColor.value.toLong(), composer, changed,
            (if (backgroundColor == 0L) 8 else 0) or 32,
        )
}
