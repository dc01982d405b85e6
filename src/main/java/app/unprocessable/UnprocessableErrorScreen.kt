package app.unprocessable

import app.bottomsheet.ServiceRegistry
import app.dispatch2.RouteKey

/** The screen opened when the server refuses the order as unprocessable. */
object UnprocessableErrorScreen {
    @JvmField
    val destination: Lazy<RouteKey> = lazy { RouteKey("unprocessable_error") }
}

/** What the unprocessable_error screen is opened with: the app's services it looks its router up in. */
class UnprocessableErrorArgs(@JvmField val navigationDependencies: ServiceRegistry)
