package app.order8

import app.bottomsheet.ServiceRegistry

/**
 * routeName may be null.
 */
class NavigationArguments(
    val navigationDependencies: ServiceRegistry,
    val routeName: String?,
)
