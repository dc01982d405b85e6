package app.offer2

import app.backstack.KeepAliveComponent
import screens.OrderScreenHolder

/** The screen RelativeArcSegment's callback goes back to: the order screen. */
object PositionNetworkModelSerializer {
    @JvmField
    val screen: Lazy<KeepAliveComponent> = OrderScreenHolder.screen
}
