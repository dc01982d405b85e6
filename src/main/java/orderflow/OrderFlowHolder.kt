package orderflow

import app.backstack.KeepAliveComponent
import screens.OrderScreenHolder

/** The screen an order flow (photo, camera) returns to: the order screen. */
object OrderFlowHolder {
    @JvmField
    val screen: Lazy<KeepAliveComponent> = OrderScreenHolder.screen
}
