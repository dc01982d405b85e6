package app.order8

import app.bottomsheet.ServiceRegistry

/**
 * routeName may be null.
 */
class NavigationArguments(
    val navigationDependencies: ServiceRegistry,
    val routeName: String?,
) {
    /** The services the screens opened from the order screen are given. */
    val screen: ServiceRegistry get() = navigationDependencies

    /** The same services, as the payment screen's arguments name them. */
    val screenId: ServiceRegistry get() = navigationDependencies
}

/** The order screen's arguments as the order view model reads them back from its router. */
typealias ScreenHolder = NavigationArguments

/** The order screen as the payment action reads its arguments back from the router. */
typealias OrderScreen = NavigationArguments
