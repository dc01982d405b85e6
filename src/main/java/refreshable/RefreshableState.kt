package refreshable

import components.ScreenContent

/** A pull-to-refresh screen's state: whether a refresh runs and what the screen shows. */
data class RefreshableState(val isRefreshing: Boolean = false, val content: ScreenContent)
