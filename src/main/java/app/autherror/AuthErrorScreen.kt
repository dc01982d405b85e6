package app.autherror

import app.bottomsheet.ServiceRegistry
import app.dispatch2.RouteKey

/** The screen opened when loading the order finds the session unauthorized or its token expired. */
object AuthErrorScreen {
    @JvmField
    val destination: Lazy<RouteKey> = lazy { RouteKey("auth_error") }
}

/** What the auth_error screen is opened with: the app's services it looks its router up in. */
class AuthErrorArgs(@JvmField val navigationDependencies: ServiceRegistry)
