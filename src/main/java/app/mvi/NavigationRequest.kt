package app.mvi

import app.bottomsheet.ServiceRegistry

/**
 * Arguments of a screen pushed to show the connection state (online, or offline with a message),
 * with the app's services the pushed screen looks its router up in.
 */
class NavigationRequest(
    @JvmField val reason: Any,
    @JvmField val navigationDependencies: ServiceRegistry,
)
