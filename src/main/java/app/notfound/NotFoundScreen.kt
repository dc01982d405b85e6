package app.notfound

import app.bottomsheet.ServiceRegistry
import app.dispatch2.RouteKey

/** The screen opened when loading the order finds nothing. */
object NotFoundScreen {
    @JvmField
    val destination: Lazy<RouteKey> = lazy { RouteKey("not_found") }
}

/** What the not_found screen is opened with: the app's services it looks its router up in. */
class NotFoundArgs(@JvmField val navigationDependencies: ServiceRegistry)
