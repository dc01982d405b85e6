package app.layout

import kotlinx.coroutines.flow.MutableStateFlow

/** The height of the app's bottom bar in pixels, as its layout last measured it; lists pad their end by it. */
object BottomBarMetrics {
    @JvmField val heightFlow: MutableStateFlow<Int> = MutableStateFlow(0)
}
