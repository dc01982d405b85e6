// Stands in for material's Modifier.pullRefresh under the name the code uses for it.
package components

import androidx.compose.material.pullrefresh.PullRefreshState
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.ui.Modifier

object PullRefreshModifier {
    @JvmStatic fun apply(modifier: Modifier, state: PullRefreshState): Modifier = modifier.pullRefresh(state)
}
