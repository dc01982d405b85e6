package screens

import app.backstack.KeepAliveComponent
import app.order8.AppConfig

/** The order (main) screen's component, which the order screens go back to by its key. */
object OrderScreenHolder {
    @JvmField
    val screen: Lazy<KeepAliveComponent> = lazy { AppConfig.screenKey() }
}
